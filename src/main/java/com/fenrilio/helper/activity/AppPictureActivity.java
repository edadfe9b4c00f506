/*
 * Lets a subclass take a photo or pick one from the gallery, optionally crop it, and receive the
 * resulting file path. startCamera or startAlbum stores the target ImageView and launches an
 * outside app. onActivityResult then takes the camera file or a copy of the gallery image, crops
 * it when getCrop() asks for that and a crop app exists, and ends in resultPhotoPath. imageView,
 * cameraFile and cropFile are shared between these steps, and each new start overwrites them.
 */
package com.fenrilio.helper.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fenrilio.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图 Activity：拍照或从相册选一张图，按 getCrop() 裁剪后把文件路径交给 resultPhotoPath
 */
public abstract class AppPictureActivity extends AppActivity {

    /**
     * Distinct request codes tell onActivityResult which step has just finished.
     */
    private static final int REQUEST_CAMERA = 0x7101;
    private static final int REQUEST_ALBUM = 0x7102;
    private static final int REQUEST_CROP = 0x7103;

    private ImageView imageView;
    private File cameraFile;
    private File cropFile;

    /** 裁剪设置，默认不裁剪 */
    protected AppCrop getCrop() {
        return new AppCrop();
    }

    /** 选好的图片文件路径 */
    protected abstract void resultPhotoPath(ImageView imageView, String photoPath);

    /**
     * The camera app writes the full image into cameraFile through EXTRA_OUTPUT. The path is kept
     * so that the result step can check that the file exists.
     */
    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        cameraFile = newFile("camera");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startForResult(intent, REQUEST_CAMERA);
    }

    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(intent, REQUEST_ALBUM);
    }

    /**
     * A launch that throws, for example when no app handles the intent, is only logged, so no
     * result and no callback follow.
     */
    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // cameraFile is saved because the activity may be recreated while the camera app is in
        // front. onRestoreInstanceState restores it unless a value is already set.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraFile");
        if (cameraFile == null && path != null) {
            cameraFile = new File(path);
        }
    }

    private File newFile(String prefix) {
        // Files go under picture/ in the external cache, or in the internal cache when there is
        // none. Names follow prefix_<millis>.jpg, for example album_<millis>.jpg.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "picture");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step stops here, so resultPhotoPath is not called.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (cameraFile != null && cameraFile.exists()) {
                    crop(cameraFile);
                }
                break;
            case REQUEST_ALBUM:
                if (data != null && data.getData() != null) {
                    File file = copy(data.getData());
                    if (file != null) {
                        crop(file);
                    }
                }
                break;
            case REQUEST_CROP:
                if (cropFile != null && cropFile.exists()) {
                    resultPhotoPath(imageView, cropFile.getAbsolutePath());
                }
                break;
        }
    }

    private File copy(Uri uri) {
        // A file uri already names a file and is used in place. Other uris are streamed into a new
        // cache file, and any error returns null, which drops the album result.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = newFile("album");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /** 需要裁剪且有裁剪程序时先裁剪，否则直接交回原图 */
    private void crop(File file) {
        AppCrop crop = getCrop();
        if (crop != null && crop.crop) {
            cropFile = newFile("crop");
            // return-data false together with EXTRA_OUTPUT asks the crop app to write into
            // cropFile, which the REQUEST_CROP result then reports. When no app resolves the
            // intent, the original file is reported uncropped.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(Uri.fromFile(file), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", crop.aspectX);
            intent.putExtra("aspectY", crop.aspectY);
            intent.putExtra("outputX", crop.outputX);
            intent.putExtra("outputY", crop.outputY);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startForResult(intent, REQUEST_CROP);
                return;
            }
        }
        resultPhotoPath(imageView, file.getAbsolutePath());
    }
}
