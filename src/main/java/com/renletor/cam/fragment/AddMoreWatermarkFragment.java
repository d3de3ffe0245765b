package com.renletor.cam.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renletor.cam.myinterface.SaveImageListener;

// SKELETON: to be filled (issue 4)
public class AddMoreWatermarkFragment extends Fragment {
    public AddMoreWatermarkFragment(String path) {
    }

    public void saveImage(SaveImageListener saveImageListener) {
    }

    public void setResult(Intent data) {
    }
}
