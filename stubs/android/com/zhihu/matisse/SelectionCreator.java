// Stand-in for the Matisse picture picker (not served on Maven Central): the picker settings. There
// is no picker screen, so they are taken and not used; forResult delivers the stand-in's picture.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class SelectionCreator {

    private final Matisse mMatisse;

    SelectionCreator(Matisse matisse) {
        mMatisse = matisse;
    }

    /**
     * Each of these settings methods ignores its argument and returns this, while in Matisse they
     * shape the picker screen, such as how many items may be chosen and whether a camera entry is
     * shown.
     */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        Fragment fragment = mMatisse.mFragment;
        File dir = new File(fragment.requireContext().getCacheDir(), "matisse");
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#4CAF50"));
        int resultCode = Activity.RESULT_OK;
        Intent data = new Intent();
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.fromFile(file));
            data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        } catch (IOException e) {
            resultCode = Activity.RESULT_CANCELED;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, data);
            }
        });
    }
}
