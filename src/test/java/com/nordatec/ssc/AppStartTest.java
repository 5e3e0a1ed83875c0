/*
 * Checks the first launch: with no stored session MainActivity starts LoginActivity, whose captcha
 * must be five characters from a set without I, l and o. writeScreen then dumps the login screen.
 * The text of each shown TextView, or its hint in brackets when the text is empty, goes to a .txt
 * file in depth-first view order. A PNG is drawn only under native graphics mode.
 */
package com.nordatec.ssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import portal.PortalServer;

/**
 * The README's start command: the launcher on a fresh install hands over to login, and the
 * screen the user then sees is written to target/screen.txt (visible texts) and, when run with
 * -Drobolectric.graphicsMode=NATIVE, drawn to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopPortal() {
        PortalServer.stop();
    }

    @Test
    public void freshInstallStartsAtLoginWithCaptcha() throws Exception {
        PortalServer.start(0);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh install has no stored session, so MainActivity hands over to login at once.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        String captcha = ((TextView) login.findViewById(R.id.generateCaptcha)).getText().toString();
        // The pattern allows capitals other than I, lowercase other than l and o, and digits,
        // exactly five of them.
        assertTrue(captcha, captcha.matches("[A-HJ-Za-km-np-z0-9]{5}"));

        // The base path gets .txt, and also .png under native graphics, appended by writeScreen.
        writeScreen(login, new File("target/screen"));
    }

    static void writeScreen(Activity activity, File base) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        collectTexts(root, texts);
        Files.write(new File(base.getPath() + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // Only native graphics mode draws real pixels, so other modes stop after the text file.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("Screen written to " + base.getAbsolutePath() + ".txt");
            return;
        }
        // createBitmap rejects a zero width or height, which a view that has not been laid out
        // reports, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(base.getPath() + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + base.getAbsolutePath() + ".txt and .png");
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so this one check skips a
        // hidden view's whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Text wins over hint, so an EditText with content is written plainly. An empty one with a
        // hint becomes [hint], and one with neither adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            out.append('[').append(((TextView) view).getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, which sets the line order of the text file.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
