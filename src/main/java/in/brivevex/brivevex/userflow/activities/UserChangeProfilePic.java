/*
 * Lets the signed-in user change their profile picture by taking a photo, choosing one from the
 * gallery, or tapping one of twelve preset avatars. onCreate binds the views, reads the user's ids
 * and cached home record from Realm, and then wires the click listeners. A camera or gallery image
 * goes through a square crop, is scaled, written as a JPEG to external storage and previewed,
 * which sets hasNewImage. The Next action then uploads that file as multipart, and a "success"
 * reply stores the returned id as the user's thumb in Realm. isDestroyed keeps network callbacks
 * from touching the UI after onDestroy.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.IntentKeys;
import in.brivevex.brivevex.util.SquareTransform;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserChangeProfilePic extends BaseActivity {

    /**
     * Filled by loadUserData from AppUtil and sent with the upload request; null until onCreate
     * has run.
     */
    private String userId, bookId, userType;
    /**
     * The JPEG written by saveAndShowBitmap; uploadProfileImage builds the multipart body from it
     * when hasNewImage is true.
     */
    File imageFile;
    /**
     * Twelve preset avatar views, bound in findViews so that index i holds R.id.default01 to
     * default12 in order; in setupListeners index i selects avatar number i+1.
     */
    ImageView[] defaultAvatars = new ImageView[12];
    ImageView currentAvatar;
    TextView skipText;
    private Realm realm;
    private UserHomeRealmData userHomeData;
    /**
     * Becomes true only after a cropped image has been saved; any preset avatar tap clears it
     * again.
     */
    private boolean hasNewImage = false;
    /**
     * Set in onDestroy and cleared in onRestart; the upload callbacks check it before hiding the
     * progress dialog or showing toasts.
     */
    private boolean isDestroyed = false;
    private View.OnClickListener uploadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // selectImage runs only once AppUtil reports the storage permission, since both image
            // paths write JPEG files to external storage.
            if (AppUtil.isStoragePermissionGranted(UserChangeProfilePic.this)) {
                selectImage(UserChangeProfilePic.this);
            }
        }
    };
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            validateAndUpload();
        }
    };
    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    private UserServices userService = new UserServices();
    private Context context = this;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or crop results are ignored. REQUEST_CAMERA_REQUEST_CODE and
        // SELECT_FILE_REQUEST_CODE are the request codes used in selectImage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IntentKeys.REQUEST_CAMERA_REQUEST_CODE:
                    handleCameraResult(data);
                    break;
                case IntentKeys.SELECT_FILE_REQUEST_CODE:
                    // Gallery picks go straight to cropping with the picked URI, while camera
                    // shots are first written to a file in handleCameraResult.
                    startCrop(data.getData());
                    break;
                case Crop.REQUEST_CROP:
                    // Clears the old preview before the cropped image is decoded and loaded.
                    currentAvatar.setImageDrawable(null);
                    handleCropResult(resultCode, data);
                    break;
            }
        }
    }

    /**
     * Decodes the crop output URI into a Bitmap and hands it to saveAndShowBitmap, which saves,
     * previews and marks it for upload.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            try {
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), Crop.getOutput(result));
                saveAndShowBitmap(bmp);
            } catch (Exception e) {

            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCameraResult(Intent data) {
        // The capture intent sets no output URI, so the result carries only the small Bitmap under
        // the "data" extra.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // Named after System.currentTimeMillis, so repeated shots get separate files in the
        // external storage root.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream;
        try {
            destination.createNewFile();
            outputStream = new FileOutputStream(destination);
            outputStream.write(bytes.toByteArray());
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Crop.start launches another activity; if none can handle it, a toast is shown instead of
        // the exception escaping.
        try {
            startCrop(Uri.fromFile(destination));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Crop Not Supported", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveAndShowBitmap(Bitmap bmpToSave) {
        // The cropped bitmap is replaced by AppUtil.scaleBitmap's output for a 300 by 300 target
        // before encoding, so the uploaded size does not follow the source resolution.
        bmpToSave = AppUtil.scaleBitmap(bmpToSave, 300, 300);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 90, the same encoding used for the camera file.
        bmpToSave.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream;
        try {
            destination.createNewFile();
            outputStream = new FileOutputStream(destination);
            outputStream.write(bytes.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recorded for uploadProfileImage, which reads this file when Next is pressed.
        imageFile = destination;
        System.out.println("Width  = " + bmpToSave.getWidth() + " Height = " + bmpToSave.getHeight());
        // Loads the saved file rather than the in-memory bitmap, so the preview shows the bytes
        // that will be uploaded.
        Picasso.with(context).load(destination).transform(new SquareTransform()).into(currentAvatar);
        hasNewImage = true;
    }

    private void startCrop(Uri imageUri) {
        // Each crop writes to the same "cropped" file in the app cache, overwriting the previous
        // one; saveAndShowBitmap later copies the result to a new file.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // asSquare forces a 1:1 crop, and the result comes back to onActivityResult under
        // Crop.REQUEST_CROP.
        Crop.of(imageUri, outputUri).asSquare().start(this);
    }

    private void findViews() {

        currentAvatar = (ImageView) findViewById(R.id.ivCurrentAvatar);
        skipText = (TextView) findViewById(R.id.tvSkip);

        defaultAvatars[0] = (ImageView) findViewById(R.id.default01);
        defaultAvatars[1] = (ImageView) findViewById(R.id.default02);
        defaultAvatars[2] = (ImageView) findViewById(R.id.default03);
        defaultAvatars[3] = (ImageView) findViewById(R.id.default04);
        defaultAvatars[4] = (ImageView) findViewById(R.id.default05);
        defaultAvatars[5] = (ImageView) findViewById(R.id.default06);
        defaultAvatars[6] = (ImageView) findViewById(R.id.default07);
        defaultAvatars[7] = (ImageView) findViewById(R.id.default08);
        defaultAvatars[8] = (ImageView) findViewById(R.id.default09);
        defaultAvatars[9] = (ImageView) findViewById(R.id.default10);
        defaultAvatars[10] = (ImageView) findViewById(R.id.default11);
        defaultAvatars[11] = (ImageView) findViewById(R.id.default12);

    }

    private void selectDefaultAvatar(String avatarNumber) {
        // Builds a key such as "default-03" for the third preset and passes it to
        // AppUtil.showAvatar; it only changes the preview.
        showAvatar("default-" + avatarNumber);
    }

    private void loadUserData() {
        userId = AppUtil.getUserId();
        bookId = AppUtil.getBookId();
        userType = AppUtil.getUserType();

        // Kept in a field because updateUserThumb later writes through this instance.
        realm = RealmController.with(this).getRealm();
        // First cached home record for this user id; it is null when none is stored, and
        // updateUserThumb then does nothing.
        userHomeData = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();

        // An existing thumb is shown as the starting avatar; a null or empty thumb keeps the
        // layout's image.
        if (userHomeData != null && userHomeData.realmGet$userThumb() != null && !userHomeData.realmGet$userThumb().equals("")) {
            AppUtil.showAvatar(context, userHomeData.realmGet$userThumb(), currentAvatar);
        }
    }

    private void showAvatar(String avatar) {
        AppUtil.showAvatar(context, avatar, currentAvatar);
    }

    private void setupListeners() {
        setViewOnClick(R.id.btUploadImage, uploadClickListener);
        setViewOnClick(R.id.tvNext, nextClickListener);
        setViewOnClick(R.id.tvSkip, skipClickListener);

        // Each preset clears hasNewImage, so a photo cropped earlier is not uploaded when Next is
        // pressed.
        defaultAvatars[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("01");
            }
        });
        defaultAvatars[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("02");
            }
        });
        defaultAvatars[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("03");
            }
        });
        defaultAvatars[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("04");
            }
        });
        defaultAvatars[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("05");
            }
        });
        defaultAvatars[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("06");
            }
        });
        defaultAvatars[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("07");
            }
        });
        defaultAvatars[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("08");
            }
        });
        defaultAvatars[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("09");
            }
        });
        defaultAvatars[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("10");
            }
        });
        defaultAvatars[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("11");
            }
        });
        defaultAvatars[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNewImage = false;
                selectDefaultAvatar("12");
            }
        });
    }

    /**
     * Does nothing when userHomeData was not found in loadUserData. The server-returned id is
     * stored as the new thumb.
     */
    private void updateUserThumb(final String thumb) {
        if (userHomeData == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                userHomeData.realmSet$userThumb(thumb);
                // Runs inside the transaction on the record found in loadUserData; the callback's
                // realm parameter shadows the field.
                realm.copyToRealmOrUpdate(userHomeData);
            }
        });
    }

    private void validateAndUpload() {
        // A new image needs a file before uploading; with no new image the call still goes to
        // uploadProfileImage, which then sends no request.
        if (hasNewImage) {
            if (imageFile == null) {
                showToast("Empty File");
            } else {
                uploadProfileImage();
            }
        } else {
            uploadProfileImage();
        }
    }

    private void uploadProfileImage() {
        if (hasNewImage) {
            showProgressDialog(context, "");
            // The file is sent under form field "myimage" with its timestamped name, together with
            // userId, bookId and userType.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("myimage", imageFile.getName(), requestBody);

            userService.uploadUserProfile(fileToUpload, userId, bookId, userType).enqueue(new Callback<BaseSuccessModel>() {
                @Override
                public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                    // The reply may arrive after the screen has closed; isDestroyed skips all UI
                    // work in that case.
                    if (!isDestroyed) {
                        hideProgressBar();
                        // Only the exact message "success" counts; any other non-null message is
                        // shown as it is, and a missing body or message gives the generic toast.
                        if (response.body() != null && response.body().message != null && response.body().message.equals("success")) {
                            AppUtil.sendAnalytics("PIC_CHANGE");
                            showToast("Profile Image Changed Successfully");
                            updateUserThumb(response.body().id);
                        } else if (response.body() != null && response.body().message != null) {
                            showToast(response.body().message);
                        } else {
                            showToast("Some error! please try again later");
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                    if (!isDestroyed) {
                        // A network failure only hides the progress dialog and shows no message.
                        hideProgressBar();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile_pic);
        // Order matters: loadUserData draws into currentAvatar and setupListeners indexes
        // defaultAvatars, and findViews must bind both first.
        findViews();
        loadUserData();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Takes a Realm instance again when the activity comes back and clears isDestroyed so
        // callbacks update the UI again.
        realm = Realm.getDefaultInstance();
        isDestroyed = false;
    }

    /**
     * Shows a dialog with take photo, choose from library and cancel; the camera and gallery
     * choices start activities whose results return to onActivityResult under their own request
     * codes.
     */
    public void selectImage(Context context) {

        final CharSequence[] items = {this.context.getResources().getString(R.string.take_photo),
                this.context.getResources().getString(R.string.choose_from_library),
                this.context.getResources().getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(this.context.getResources().getString(R.string.add_photo));

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped item is identified by comparing its label with the same string
                // resources, not by its position.
                if (items[which].equals(UserChangeProfilePic.this.context.getResources().getString(R.string.take_photo))) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, IntentKeys.REQUEST_CAMERA_REQUEST_CODE);
                } else if (items[which].equals(UserChangeProfilePic.this.context.getResources().getString(R.string.choose_from_library))) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, UserChangeProfilePic.this.context.getResources().getString(R.string.select_file)), IntentKeys.SELECT_FILE_REQUEST_CODE);
                } else if (items[which].equals(UserChangeProfilePic.this.context.getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

}
