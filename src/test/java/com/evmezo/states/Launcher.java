/*
 * Asserts nothing: it passes whenever the app starts and the screenshot can be written, and its
 * output is only printed text and a PNG file.
 */
package com.evmezo.states;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as the README says: selects the tab named by -Dtab,
 * lets -Dseconds of the app's clock pass, prints the texts on screen and writes
 * target/screenshot-TAB.png. Not part of the test run (run it with -Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Without -Dtab and -Dseconds it shows the Map tab after 2 seconds.
        String tab = System.getProperty("tab", "Map");
        int seconds = Integer.getInteger("seconds", 2);
        AppDriver app = new AppDriver().tab(tab);
        AppDriver.seconds(seconds);

        View root = app.activity.getWindow().getDecorView();
        System.out.println("---- screen texts (" + tab + ", " + seconds + " s) ----");
        System.out.println(AppDriver.texts(root).replace(" | ", "\n"));
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces become underscores, so "Other apps by developer" gives
        // screenshot-Other_apps_by_developer.png.
        File file = new File("target/screenshot-" + tab.replace(' ', '_') + ".png");
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- screenshot: " + file.getAbsolutePath());
    }
}
