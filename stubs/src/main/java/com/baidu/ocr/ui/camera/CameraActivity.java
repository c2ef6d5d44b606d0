// Stand-in for Baidu OCR's CameraActivity (a camera screen): this host has no camera, so it
// closes at once with RESULT_CANCELED and the calling screen keeps its manual entry.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
