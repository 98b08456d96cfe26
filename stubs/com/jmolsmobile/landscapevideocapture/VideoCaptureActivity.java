package com.jmolsmobile.landscapevideocapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for LandscapeVideoCapture's recording screen, a device (the camera): it copies the
 * video file named by the system property "ulink.video" to the output file it is given and hands
 * that path back; without one it is cancelled.
 */
public class VideoCaptureActivity extends Activity {
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = getIntent().getStringExtra(EXTRA_OUTPUT_FILENAME);
        String source = System.getProperty("ulink.video");
        setResult(RESULT_CANCELED);
        if (output != null && source != null) {
            try {
                Files.copy(new File(source).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_FILENAME, output));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
