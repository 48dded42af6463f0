/*
 * Shows a bottom sheet with a camera choice and a gallery choice, and leaves the real action to a
 * subclass. Each choice closes the sheet first and then calls its abstract hook. Subclasses
 * implement onCameraClicked and onGalleryClicked to start the actual capture or pick.
 */
package com.zalvito.driver.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class ImagePicker extends BottomSheetDialog {
    public ImagePicker(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_picker);

        CustomTextView camera = findViewById(R.id.camera);
        CustomTextView gallery = findViewById(R.id.gallery);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the hook runs keeps the sheet from staying on screen behind
                // whatever the subclass opens next.
                dismiss();
                onCameraClicked();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onGalleryClicked();
            }
        });
    }

    protected abstract void onCameraClicked();

    protected abstract void onGalleryClicked();

}
