/*
 * Runs a camera screen for capturing and uploading an image tied to the id and notification passed
 * in the arguments, and can first show an image that was already uploaded, fetched with Picasso.
 * The lifecycle order matters here. onAttach, through the base class, injects the preference store
 * and then takes the host as CameraHost. onCreate reads the arguments, and onCreateView builds the
 * binding by hand. onViewCreated builds the bearer header, wires the three buttons and observes
 * the view model's upload state and error. resetViews switches between live and review modes and
 * requests the camera provider, and onDestroyView drops the binding.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsManager;


import androidx.camera.core.CameraSelector;
import androidx.camera.core.Camera;

import com.google.android.material.button.MaterialButton;
import com.nordatec.ssc.R;
import com.nordatec.ssc.viewModel.CameraViewModel;

import androidx.core.content.ContextCompat;

import app.details.binding.FunctionObserver;
import app.details.binding.NetworkProvider;

import databinding.CameraBinding;


import kotlin.jvm.functions.Function0;


import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

import com.google.common.util.concurrent.ListenableFuture;


import storage.PreferenceStore;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;





import androidx.viewbinding.ViewBindings;

public final class CameraFragment extends HiltInjectedFragment {

    public static final int INITIAL_VALUE;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists; onViewCreated and resetViews dereference it without a check.
     */
    public CameraBinding binding;
    public Camera camera;
    public ProcessCameraProvider cameraProvider;
    public boolean captureDone;
    public String capturedImage;
    public String id;
    public String imagePath;
    public boolean reApply;
    /**
     * Injected by the base class on first attach, before onCreate runs, so it is ready by
     * onViewCreated.
     */
    public PreferenceStore sharedPreference;
    public String notificationId;
    /**
     * Holds the bearer header value built in onViewCreated; a token abc gives Bearer abc.
     */
    public String args;
    public String examCode;
    /**
     * Left null when the host does not implement CameraHost, because onAttach logs the cast
     * failure instead of rethrowing it.
     */
    public CameraHost listener;
    /**
     * Fixed to the front camera at construction and final, so an instance cannot switch lens.
     */
    public final CameraSelector lensFacing;
    /**
     * Resolves CameraViewModel lazily on the first getValue, using this fragment's ViewModel store
     * and the factory from getDefaultViewModelProviderFactory, which the base class wraps for
     * Hilt; later calls return the same instance.
     */
    public final ViewModelLazy cameraViewModel$delegate;
    /**
     * True until resetViews first shows the stored image, so that image is loaded at most once per
     * fragment instance.
     */
    public boolean firstLoad;
    public String[] parts;
    public String value;

    static {
        INITIAL_VALUE = 0;
    }

    public CameraFragment() {
        CameraSelector DEFAULT_FRONT_CAMERA = CameraSelector.DEFAULT_FRONT_CAMERA;
        this.lensFacing = DEFAULT_FRONT_CAMERA;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CameraViewModel.class);
        Function0 storeSupplier = this::getViewModelStore;
        Function0 extrasProducer = this::getDefaultViewModelCreationExtras;
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        this.cameraViewModel$delegate = new ViewModelLazy(viewModelClass, storeSupplier, factoryProducer, extrasProducer);
        this.firstLoad = true;
        this.parts = new String[0];
        this.value = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        resetViews();
        // getToken must return non-null here, since String.concat throws on a null argument.
        String token = getSharedPreference().getToken();
        this.args = "Bearer ".concat(token);
        CameraBinding binding = this.binding;
        // One listener type serves all three buttons, told apart by the index passed along with
        // the fragment.
        binding.captureImage.setOnClickListener(new CameraClickListener(this, 0));
        binding.dismissCamera.setOnClickListener(new CameraClickListener(this, 1));
        binding.captureAgain.setOnClickListener(new CameraClickListener(this, 2));
        // Observers are tied to this view's lifecycle, so they are removed once the view is
        // destroyed and a recreated view registers its own.
        getCameraViewModel().uploadState.observe(getViewLifecycleOwner(), new FunctionObserver(new CameraResultHandler(this, 0), 6));
        getCameraViewModel().uploadError.observe(getViewLifecycleOwner(), new FunctionObserver(new CameraResultHandler(this, 1), 6));
    }

    public final CameraViewModel getCameraViewModel() {
        // Forces the lazy delegate, so the first call needs the fragment attached to a host for
        // its ViewModel store.
        return (CameraViewModel) cameraViewModel$delegate.getValue();
    }

    public final PreferenceStore getSharedPreference() {
        return sharedPreference;
    }

    /**
     * Puts the screen back into live-camera mode.
     */
    public final void resetViews() {
        // Requires the binding from onCreateView, plus imagePath and examCode set in onCreate from
        // the arguments.
        CameraBinding binding = this.binding;
        ImageView imagePreview = binding.imagePreview;
        // Hiding every review element and showing only the capture button, labelled Capture, is
        // the live-camera state.
        imagePreview.setVisibility(View.GONE);
        ProgressBar progressBar = binding.progressBar;
        progressBar.setVisibility(View.GONE);
        LinearLayout errorLayout = binding.errorLayout;
        errorLayout.setVisibility(View.GONE);
        MaterialButton captureAgain = binding.captureAgain;
        captureAgain.setVisibility(View.GONE);
        MaterialButton captureImage = binding.captureImage;
        captureImage.setVisibility(View.VISIBLE);
        binding.captureImage.setText("Capture");
        Context applicationContext = requireContext().getApplicationContext();
        applicationContext.getClass();
        // The provider future is created once and shared.
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(applicationContext);
        // The listener is run on the main executor once the provider future completes.
        providerFuture.addListener(new CameraPreviewBinder(this, providerFuture, 14),
                ContextCompat.getMainExecutor(requireContext().getApplicationContext()));
        // Only the first reset with a non-empty stored path switches to review mode: the preview
        // shows the uploaded image, the button reads Upload and Capture Again appears. Later
        // resets stay in live mode because firstLoad is cleared.
        if (!imagePath.equals("") && firstLoad) {
            firstLoad = false;
            binding.imagePreview.setVisibility(View.VISIBLE);
            binding.captureImage.setText("Upload");
            RequestCreator request;
            // The exam code picks the server path: CHSL uses the second attachment uploads path,
            // and RHQ, JE and CAPF use the first. Any other code uses the file_server preference
            // as a prefix, joined with no separator, so prefix files/ and path a.jpg give
            // files/a.jpg.
            if (examCode.equals("CHSL")) {
                request = Picasso.get().load(NetworkProvider.portal("https://portal.example/api/attachment2/uploads/".concat(imagePath)));
            } else if (examCode.equals("RHQ") || examCode.equals("JE") || examCode.equals("CAPF")) {
                request = Picasso.get().load(NetworkProvider.portal("https://portal.example/api/attachment/uploads/".concat(imagePath)));
            } else {
                Picasso loader = Picasso.get();
                String fileServer = ((SharedPreferences) getSharedPreference().preferences).getString("file_server", null);
                request = loader.load(NetworkProvider.portal("https://portal.example/api/" + fileServer + imagePath));
            }
            // Picasso loads asynchronously and fills the preview once the request finishes.
            request.into(binding.imagePreview);
            binding.captureAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast runs after super.onAttach, so the base class has already injected the
            // preference store.
            listener = (CameraHost) context;
        } catch (Exception e) {
            // The host does not implement CameraHost; record it instead of failing.
            AnalyticsManager manager = AnalyticsManager.getInstance();
            String message = e.toString();
            manager.log(message);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // requireNonNull throws if id, notificationId, imagePath or code is absent, while a
            // missing reApply reads as false.
            id = Objects.requireNonNull(arguments.getString("id"));
            notificationId = Objects.requireNonNull(arguments.getString("notificationId"));
            imagePath = Objects.requireNonNull(arguments.getString("imagePath"));
            examCode = Objects.requireNonNull(arguments.getString("code"));
            reApply = arguments.getBoolean("reApply");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, group, false);
        // missingId always names the view about to be looked up, so the exception reports the
        // first absent child; if captureImage is missing, the message carries its resource name.
        int missingId = R.id.cameraView;
        PreviewView cameraView = (PreviewView) ViewBindings.findChildViewById(view, R.id.cameraView);
        if (cameraView != null) {
            missingId = R.id.captureAgain;
            MaterialButton captureAgain = (MaterialButton) ViewBindings.findChildViewById(view, R.id.captureAgain);
            if (captureAgain != null) {
                missingId = R.id.captureImage;
                MaterialButton captureImage = (MaterialButton) ViewBindings.findChildViewById(view, R.id.captureImage);
                if (captureImage != null) {
                    missingId = R.id.dismissCamera;
                    ImageView dismissCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.dismissCamera);
                    if (dismissCamera != null) {
                        missingId = R.id.error_image;
                        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(view, R.id.error_image);
                        if (errorImage != null) {
                            missingId = R.id.error_layout;
                            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_layout);
                            if (errorLayout != null) {
                                missingId = R.id.error_text;
                                TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.error_text);
                                if (errorText != null) {
                                    missingId = R.id.image_preview;
                                    ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(view, R.id.image_preview);
                                    if (imagePreview != null) {
                                        missingId = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                        if (progressBar != null) {
                                            // The inflated root must be a FrameLayout, since the
                                            // binding takes it as its root.
                                            FrameLayout root = (FrameLayout) view;
                                            binding = new CameraBinding(root, cameraView, captureAgain, captureImage, dismissCamera,
                                                    errorImage, errorLayout, errorText, imagePreview, progressBar);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no destroyed views; the next onCreateView builds a fresh
        // binding.
        binding = null;
    }
}
