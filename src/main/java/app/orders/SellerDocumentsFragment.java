/*
 * Lets a seller pick seven document and store images from the gallery, preview them, and upload
 * them together in one multipart request. Each image view opens a picker with its own request
 * code. onActivityResult resolves the returned Uri to a file path through getFilePath, stores a
 * File in the matching field and shows a preview. The submit button turns each stored File into a
 * form part and sends the parts with the seller id, showing the progress bar until
 * SellerDocumentsUpdateCallback hides it. The seller id comes from the sellerLogin preferences,
 * and the profile is requested when the view is created, with the reply going to
 * SellerProfileImageCallback.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;

import app.api.ApiClient;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import app.shared.core.utils.MediaUtils;

public class SellerDocumentsFragment extends Fragment {

    /**
     * Picked files, one per document slot. Each stays null until onActivityResult stores a
     * resolved path, and the submit handler reads them when it builds the upload.
     */
    public File panProofFile,aadharFrontFile,aadharBackFile,gstFile,bankPassbookFile, storeLogoFile,storeImageFile;
    /**
     * Anchor view for the Snackbar messages that SellerDocumentsUpdateCallback shows.
     */
    public RelativeLayout rootLayout;
    public ImageView panProofView,aadharFrontView,aadharBackView,gstView,bankPassbookView, storeLogoView,storeImageView;
    public FloatingActionButton submitButton;
    /**
     * Read from the sellerLogin preferences in onCreateView. SellerDocumentsUpdateCallback also
     * reads it to request the profile again after a successful upload.
     */
    public String sellerId;

    /**
     * Form parts built on submit, one per slot. A part is reassigned only when its file can be
     * turned into a body, so each field starts as null and keeps its last value across submits.
     */
    public MultipartBody.Part panProofPart = null,aadharFrontPart = null,aadharBackPart = null,gstPart = null,bankPassbookPart = null, storeLogoPart = null,storeImagePart = null;

    public ArrayList<SellerProfileItem> profileItems;
    /**
     * Public so that SellerDocumentsUpdateCallback can hide it when the upload returns or fails.
     */
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_seller_documents, container, false);


        // getActivity() is dereferenced directly, so this only works while the fragment is
        // attached to an activity.
        SharedPreferences mPreferences = getActivity().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        this.sellerId =  mPreferences.getString("seller_id","");

        profileItems = new ArrayList();

        // Layout ids image1 to image7 map in order to the seven slots, pan proof through store
        // image.
        panProofView = (ImageView) root.findViewById(R.id.image1);
        aadharFrontView = (ImageView) root.findViewById(R.id.image2);
        aadharBackView = (ImageView) root.findViewById(R.id.image3);
        gstView = (ImageView) root.findViewById(R.id.image4);
        bankPassbookView = (ImageView) root.findViewById(R.id.image5);
        storeLogoView = (ImageView) root.findViewById(R.id.image6);
        storeImageView = (ImageView) root.findViewById(R.id.image7);
        submitButton = (FloatingActionButton) root.findViewById(R.id.fab_submit);
        rootLayout = (RelativeLayout) root.findViewById(R.id.rv_layout);
        progressBar = (ProgressBar) root.findViewById(R.id.progress);



        //Click listener
        panProofView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request codes 201 to 207 tie each picker to its branch in onActivityResult: 201 pan proof, 202
                // aadhar front, 203 aadhar back, 204 gst, 205 bank passbook, 206 store logo, 207
                // store image. Changing a code here means changing the matching branch there.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 201);

            }
        });

        aadharFrontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 202);

            }
        });

        aadharBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 203);

            }
        });

        gstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 204);

            }
        });

        bankPassbookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 205);

            }
        });

        storeLogoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 206);

            }
        });

        storeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 207);

            }
        });


        // Requested once each time the view is created. The reply goes to
        // SellerProfileImageCallback, which holds this fragment; SellerDocumentsUpdateCallback
        // makes the same request after a successful upload.
        ApiClient.getService().getSellerProfile(sellerId).enqueue(new SellerProfileImageCallback(this));


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The seller id is sent as a plain-text part so that it travels in the same
                // multipart request as the files.
                RequestBody sellerIdBody = RequestBody.create(MediaType.parse("text/plain"), sellerId);


                RequestBody panProofBody = null, aadharFrontBody = null, aadharBackBody = null, gstBody = null, bankPassbookBody = null, storeLogoBody = null, storeImageBody = null;

                // Each slot has its own try block. If its File is still null, building the body or
                // reading the name throws, and the empty catch skips only that slot. That part is
                // left unchanged, so a partial set of documents can still be sent.
                try {
                    panProofBody = RequestBody.create(MediaType.parse("multipart/form-data"), panProofFile);
                    // The field name pan_proof labels this slot in the request, and the file's own
                    // name is sent as the part's filename; the other slots follow the same pattern
                    // with their own field names.
                    panProofPart = MultipartBody.Part.createFormData("pan_proof", panProofFile.getName(), panProofBody);
                }catch (Exception e){}

                try {
                    aadharFrontBody = RequestBody.create(MediaType.parse("multipart/form-data"), aadharFrontFile);
                    aadharFrontPart = MultipartBody.Part.createFormData("aadhar_proof_front", aadharFrontFile.getName(), aadharFrontBody);
                }catch (Exception e){}

                try {
                    aadharBackBody = RequestBody.create(MediaType.parse("multipart/form-data"), aadharBackFile);
                    aadharBackPart = MultipartBody.Part.createFormData("aadhar_proof_back", aadharBackFile.getName(), aadharBackBody);
                }catch (Exception e){}

                try {
                    gstBody = RequestBody.create(MediaType.parse("multipart/form-data"), gstFile);
                    gstPart = MultipartBody.Part.createFormData("gst_certificate", gstFile.getName(), gstBody);
                }catch (Exception e){}

                try {
                    bankPassbookBody = RequestBody.create(MediaType.parse("multipart/form-data"), bankPassbookFile);
                    bankPassbookPart = MultipartBody.Part.createFormData("bank_passbook", bankPassbookFile.getName(), bankPassbookBody);
                }catch (Exception e){}

                try {
                    storeLogoBody = RequestBody.create(MediaType.parse("multipart/form-data"), storeLogoFile);
                    storeLogoPart = MultipartBody.Part.createFormData("store_logo", storeLogoFile.getName(), storeLogoBody);
                }catch (Exception e){}

                try {
                    storeImageBody = RequestBody.create(MediaType.parse("multipart/form-data"), storeImageFile);
                    storeImagePart = MultipartBody.Part.createFormData("store_image", storeImageFile.getName(), storeImageBody);
                }catch (Exception e){}


                // Shown before the request is enqueued. SellerDocumentsUpdateCallback sets it back
                // to GONE on both a reply and a failure.
                progressBar.setVisibility(View.VISIBLE);
                // Arguments are positional: the id first, then the seven parts in slot order,
                // matching updateSellerDocuments.
                ApiClient.getService().updateSellerDocuments(sellerIdBody,panProofPart,aadharFrontPart,aadharBackPart,gstPart,bankPassbookPart,storeLogoPart,storeImagePart).enqueue(new SellerDocumentsUpdateCallback(SellerDocumentsFragment.this));

            }
        });

        return root;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * A branch runs only when its request code matches, the picker returned RESULT_OK and the
     * intent is not null. A cancelled pick matches no branch and leaves every slot unchanged. If
     * the Uri cannot be resolved to a path, the method returns early and the slot keeps its
     * previous file and preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            panProofFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            panProofView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 202 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            aadharFrontFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            aadharFrontView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            aadharBackFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            aadharBackView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 204 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);
            if (path == null) return;
            gstFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            gstView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 205 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            bankPassbookFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            bankPassbookView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 206 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            storeLogoFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            storeLogoView.setImageBitmap(BitmapFactory.decodeFile(path));

        }else if (requestCode == 207 && resultCode == Activity.RESULT_OK && data != null) {

            // Get the Image from data
            Uri selectedImage = data.getData();
            String path = getFilePath(getActivity(),selectedImage);

            if (path == null) return;
            storeImageFile = new File(getFilePath(getActivity(),selectedImage));

            // Set the Image in ImageView for Previewing the Image
            storeImageView.setImageBitmap(BitmapFactory.decodeFile(path));

        }
    }


    // Resolves a picked document or content Uri to a file system path
    public String getFilePath(Context context, Uri uri) {
        // Tries the Uri forms in turn: document Uris by provider authority, then plain content
        // Uris, then file Uris. Any other Uri, and any document Uri that no branch handles, gives
        // null, which onActivityResult treats as no usable pick.
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Example: the document id primary:DCIM/a.jpg splits into primary and DCIM/a.jpg,
                // giving the external storage directory plus /DCIM/a.jpg. An id on any other
                // volume skips this return and ends with null at the bottom of the method.
                final String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The Downloads document id is passed unchanged to MediaUtils.getDownloadsPath,
                // and its result is returned as the path.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Example: the id image:42 gives the type image and the row id 42, so the images
                // table is queried with _id=? bound to 42.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{
                        split[1]
                });
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority, the Uri's last path segment is returned as the path without any
            // query.
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            // Other content Uris are queried directly with no selection, and the data column of
            // the first row is returned.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }
    /**
     * Each of these four checks compares only the Uri's authority with a fixed provider authority,
     * so a Uri with no authority gives false.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }
    /**
     * Queries only the data column and returns its value from the first row. It returns null when
     * the provider gives no cursor or the cursor has no rows. getColumnIndexOrThrow throws if the
     * column is missing.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String[] projection = {
                MediaStore.Images.Media.DATA
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
