/*
 * Lets the user pick one image in the system picker and previews it. On confirm it returns the
 * image's content uri and the sb_size progress. imageUri holds the pick between onActivityResult
 * and the confirm click, and stays null until a pick succeeds.
 */
package com.renletor.cam.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;

import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.ToastUtil;
import com.renletor.cam.R;
import com.renletor.cam.base.BaseActivity;
import com.renletor.cam.model.CustomImageData;

/**
 * Picks an image and its width in dp and returns them as RESULT_OK "data" (a CustomImageData).
 */
public class EditImageWatermarkActivity extends BaseActivity {
    private Uri imageUri;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_image_watermark;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("图片水印");
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        // Uses request code 1. onActivityResult does not check the code, so any OK result that
        // carries a uri is taken as the image.
        fvbi(R.id.img_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        fvbi(R.id.tv_confirm).setOnClickListener(v -> {
            if (imageUri == null) {
                ToastUtil.showShortToast("请选择图片");
                return;
            }
            // The read grant passes on to the caller, which loads the image after this screen ends.
            setResult(RESULT_OK, new Intent().setData(imageUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra("data", new CustomImageData(imageUri.toString(), ((SeekBar) fvbi(R.id.sb_size)).getProgress())));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, keeps the previous choice.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            // The preview loads into the same view that opens the picker, so tapping it again
            // replaces the image.
            ImageLoaderManager.loadImage(mContext, imageUri.toString(), fvbi(R.id.img_pick), null);
        }
    }
}
