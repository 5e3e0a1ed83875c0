/*
 * Drives ApiRepository, built from the application's generated singleton component through
 * ViewModelComponentImpl.createRepository, against a running PortalServer and against a port where
 * nothing listens. Each suspend call runs to completion under BuildersKt.runBlocking, with the
 * continuation that the lambda receives passed as the last argument. The result is then cast to
 * SuccessResult or compared with an ErrorResult. Login requests come from the real
 * LoginActivity.encryptAes, so the server sees what the screen sends.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import com.nordatec.ssc.model.login.LoginRequest;
import com.nordatec.ssc.model.login.LoginResponse;
import com.nordatec.ssc.model.userApplications.UserApplicationResponse;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainApplication;

import android.util.Base64;

import app.details.binding.SingletonComponentImpl;
import app.details.binding.ViewModelComponentImpl;

import result.ErrorResult;
import result.SuccessResult;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;
import retrofit2.Response;
import service.ApiInterface;

/** ApiRepository, built by the app's components, against the portal stand-in and with no portal. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    @After
    public void stopPortal() {
        PortalServer.stop();
        // Only the unreachable-portal test sets this address; clearing it keeps later tests from
        // inheriting the closed port.
        System.clearProperty("portal.url");
    }

    @Test
    public void goodLoginGivesATokenThatOpensTheUsersApplications() throws Exception {
        PortalServer.start(0);
        ApiRepository repository = ViewModelComponentImpl.createRepository(new ViewModelComponentImpl(singleton(), null));

        // runBlocking hands the lambda a scope and a continuation. Passing c as the final argument
        // is how Java calls a Kotlin suspend method, and the thread blocks until it returns.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.login(request("candidate1", "Pass@123"), c));
        LoginResponse response = (LoginResponse) ((SuccessResult) result).getValue();
        assertEquals("200", response.getStatusCode());
        String token = response.getData().getToken();
        // The token is a dot-separated JWT-style string. Its second segment is URL-safe Base64
        // JSON, so for a token a.b.c only b is decoded to read the userId claim.
        JSONObject payload = new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
        assertEquals("OTR1001", payload.getString("userId"));

        // The repository's fetchCaptcha, given the user id and a Bearer value, yields a
        // UserApplicationResponse; OTR1001 has four applications in the portal data.
        Object applications = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchCaptcha("OTR1001", "Bearer " + token, c));
        assertEquals(4, ((UserApplicationResponse) ((SuccessResult) applications).getValue()).getData().size());
    }

    @Test
    public void badLoginGivesThePortalsErrorText() throws Exception {
        PortalServer.start(0);
        ApiRepository repository = ViewModelComponentImpl.createRepository(new ViewModelComponentImpl(singleton(), null));

        Object unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.login(request("nobody", "Pass@123"), c));
        // ErrorResult is compared by equals, so the portal's exact message is checked, and an
        // unknown user and a wrong password give different texts.
        assertEquals(new ErrorResult("Invalid Username"), unknown);
        Object wrongPassword = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.login(request("candidate1", "wrong"), c));
        assertEquals(new ErrorResult("Invalid Password"), wrongPassword);
    }

    @Test
    public void unreachablePortalGivesNetworkIssueAndAnError() throws Exception {
        int port;
        // A ServerSocket on port 0 gets a free port from the system, and closing it at once leaves
        // that port with nothing listening, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("portal.url", "http://127.0.0.1:" + port + "/api/");
        SingletonComponentImpl singleton = singleton();

        // Calling ApiInterface directly shows the raw outcome: the refused connection comes back
        // as a Response with code 420 and message Network issue rather than as a thrown exception.
        Response<?> raw = (Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((ApiInterface) singleton.apiProvider.get()).login(request("candidate1", "Pass@123"), c));
        assertEquals(420, raw.code());
        assertEquals("Network issue", raw.message());

        // The repository turns that 420 response into the generic Something Went Wrong text, not
        // the portal's own messages seen in the bad-login test.
        ApiRepository repository = ViewModelComponentImpl.createRepository(new ViewModelComponentImpl(singleton, null));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.login(request("candidate1", "Pass@123"), c));
        assertEquals(new ErrorResult("Something Went Wrong"), result);
    }

    private static SingletonComponentImpl singleton() {
        // The cast exposes the component's apiProvider and lets the tests build repositories
        // exactly as the app does.
        return (SingletonComponentImpl) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The request the login screen sends: each field encrypted by the screen's own encryptAes. */
    private static LoginRequest request(String username, String password) {
        // Built without setup(), so no lifecycle callbacks run; only its encryptAes method is
        // used.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
        return new LoginRequest(screen.encryptAes(username), screen.encryptAes(password));
    }
}
