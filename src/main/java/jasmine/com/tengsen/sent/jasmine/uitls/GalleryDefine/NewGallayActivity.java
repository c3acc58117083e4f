/*
 * Shows the device's images from MediaStore in a three-column grid and lets the user pick one or
 * several, optionally taking a new photo and cropping it, then reports the chosen paths through
 * the gallery config's callback and closes. onCreate reads the shared GalleryConfig, may launch
 * the camera at once, wires the views, and starts a cursor loader. The loader's results fill both
 * the flat image list and, on the first non-empty load only, the per-folder lists. Every exit path
 * calls finishPicker, which fires the callback's onFinish before finish(); success paths call
 * onSuccess with selectedPaths first.
 */
package jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.FileProvider;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yancy.gallerypick.bean.PhotoInfo;
import com.yancy.gallerypick.activity.BaseActivity;
import com.yancy.gallerypick.adapter.FolderAdapter;
import com.yancy.gallerypick.adapter.PhotoAdapter;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.utils.UCropUtils;
import com.yancy.gallerypick.utils.UIUtils;

import jasmine.com.tengsen.sent.jasmine.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewGallayActivity extends BaseActivity {
    private static final String LOG_TAG = "NewGallayActivity";
    /**
     * Loader ids; onCreateLoader picks the MediaStore query by these values.
     */
    private static final int LOADER_ALL_IMAGES = 0;
    private static final int LOADER_FOLDER_IMAGES = 1;
    /**
     * Matched in onActivityResult to tell a camera result from a crop result.
     */
    private static final int REQUEST_CAMERA = 100;
    /**
     * Holds either the temp file the camera writes into or, for a single-select crop, the picked
     * gallery image used as the crop source.
     */
    private File cameraFile;
    private File cropFile;
    private Context context = null;
    private Activity activity = null;
    private LinearLayout backButton;
    private TextView finishView;
    private TextView folderView;
    private RecyclerView imageList;
    private PhotoAdapter photoAdapter;
    private FolderAdapter folderAdapter;
    private GalleryConfig pickConfig;
    private com.yancy.gallerypick.inter.IHandlerCallBack pickCallback;
    private ArrayList<String> selectedPaths;
    private List<com.yancy.gallerypick.bean.FolderInfo> folders = new ArrayList<>();
    private List<PhotoInfo> images = new ArrayList<>();
    /**
     * Set after the first non-empty cursor so later reloads refill the grid without rebuilding or
     * duplicating folder entries.
     */
    private boolean folderLoaded = false; // folders have loaded?
    private com.yancy.gallerypick.widget.FolderListPopupWindow folderPopup;
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_main);
        context = this;
        activity = this;
        UIUtils.hideTitleBar(activity, R.id.ll_gallery_pick_main);
        pickConfig = com.yancy.gallerypick.config.GalleryPick.getInstance().getGalleryConfig();
        // Without a config there is nothing to show, so the activity closes before views or
        // callbacks exist; pickCallback is still null, so finishPicker skips onFinish.
        if (pickConfig == null) {
            finishPicker();
            return;
        }
        // The camera opens before the views are bound; startActivityForResult returns at once, so
        // the grid is still built underneath.
        if (getIntent().getBooleanExtra("isOpenCamera", false) || pickConfig.isOpenCamera()) {
            // onActivityResult checks pickConfig.isOpenCamera() to decide whether a cancelled
            // capture should close the picker.
            pickConfig.getBuilder().isOpenCamera(true).build();
            openCamera();
        }
        bindViews();

        setupViews();

        initLoader();
    }

    private void bindViews() {
        finishView = (TextView) super.findViewById(R.id.tvFinish);
        folderView = (TextView) super.findViewById(R.id.tvGalleryFolder);
        backButton = (LinearLayout) super.findViewById(R.id.btnGalleryPickBack);
        imageList = (RecyclerView) super.findViewById(R.id.rvGalleryImage);
    }

    private void setupViews() {
        pickCallback = pickConfig.getIHandlerCallBack();
        pickCallback.onStart();
        selectedPaths = pickConfig.getPathList();
        //  set finish view state
        finishView.setText(getString(R.string.gallery_finish, selectedPaths.size(), pickConfig.getMaxSize()));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCallback.onCancel();
                finishPicker();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3);
        imageList.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(activity, this.context, images);
        photoAdapter.setOnCallBack(new PhotoAdapter.OnCallBack() {
            @Override
            public void OnClickCamera(List<String> resultList) {
                // The current selection is saved before the camera opens so that, in multi-select,
                // the captured photo is appended to it in onActivityResult.
                selectedPaths.clear();
                selectedPaths.addAll(resultList);
                openCamera();
            }

            @Override
            public void OnClickPhoto(List<String> resultList) {
                finishView.setText(getString(R.string.gallery_finish, resultList.size(), pickConfig.getMaxSize()));
                selectedPaths.clear();
                selectedPaths.addAll(resultList);
                // In single-select a tap ends picking at once; in multi-select only the counter
                // and selection change and the finish button ends picking.
                if (!pickConfig.isMultiSelect() && selectedPaths != null && selectedPaths.size() > 0) {
                    if (pickConfig.isCrop()) {
                        // The picked file is put in cameraFile so the crop branch of
                        // onActivityResult reads cropFile the same way for gallery and camera
                        // sources.
                        cameraFile = new File(selectedPaths.get(0));
                        cropFile = com.yancy.gallerypick.utils.FileUtils.getCorpFile(pickConfig.getFilePath());
                        UCropUtils.start(activity, cameraFile, cropFile, pickConfig.getAspectRatioX(), pickConfig.getAspectRatioY(), pickConfig.getMaxWidth(), pickConfig.getMaxHeight());
                        return;
                    }

                    pickCallback.onSuccess(selectedPaths);
                    finishPicker();
                }
            }
        });
        photoAdapter.setSelectPhoto(selectedPaths);
        imageList.setAdapter(photoAdapter);

        // Single-select finishes on tap, so the finish button would never be needed.
        if (!pickConfig.isMultiSelect()) {
            finishView.setVisibility(View.GONE);
        }

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping finish with nothing selected does nothing.
                if (selectedPaths != null && selectedPaths.size() > 0) {
                    pickCallback.onSuccess(selectedPaths);
                    finishPicker();
                }
            }
        });

        folderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the folder label closes an open popup instead of stacking
                // another.
                if (folderPopup != null && folderPopup.isShowing()) {
                    folderPopup.dismiss();
                    return;
                }

                // A new popup is made on each open; folderAdapter is assigned further down, but
                // setupViews has completed before any click can arrive.
                folderPopup = new com.yancy.gallerypick.widget.FolderListPopupWindow(activity, context, folderAdapter);
                folderPopup.showAsDropDown(folderView);
            }
        });

        folderAdapter = new FolderAdapter(activity, this.context, folders);
        folderAdapter.setOnClickListener(new FolderAdapter.OnClickListener() {
            @Override
            public void onClick(com.yancy.gallerypick.bean.FolderInfo folder) {
                // A null folder stands for the all-images entry and triggers a fresh MediaStore
                // query; folderLoaded is already true, so folders are not rebuilt.
                if (folder == null) {
                    getSupportLoaderManager().restartLoader(LOADER_ALL_IMAGES, null, loaderCallbacks);
                    folderView.setText(R.string.gallery_all_folder);
                } else {
                    // A chosen folder reuses its cached photoInfoList without a query.
                    images.clear();
                    images.addAll(folder.photoInfoList);
                    photoAdapter.notifyDataSetChanged();
                    folderView.setText(folder.name);
                }
                // The click comes from inside the popup, so folderPopup is set by then.
                folderPopup.dismiss();

                // The grid returns to the top so a newly shown list doesn't open mid-scroll.
                layoutManager.scrollToPosition(0);
            }
        });

    }

    private void initLoader() {
        loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
            // bindCursor and the sort order read these by position: 0 path, 1 display name, 2 date
            // added, 4 size.
            private final String[] columns = { MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.SIZE,
            };

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                bindCursor(loader, data);
            }

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                if (id == LOADER_ALL_IMAGES) {
                    // All external images, newest first by DATE_ADDED.
                    return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns, null, null, columns[2] + " DESC");
                } else if (id == LOADER_FOLDER_IMAGES) {
                    // Matches any image whose file path contains args' "path" string; this loader
                    // id therefore needs a non-null Bundle.
                    return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns, columns[0] + " like ?",
                            new String[] { "%" + args.getString("path") + "%" }, columns[2] + " DESC");
                }
                // Unknown ids get no loader.
                return null;
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {}

            public void bindCursor(Loader<Cursor> loader, Cursor data) {
                // A null or empty cursor leaves images and folders as they were and keeps
                // folderLoaded false, so the next load still builds folders.
                if (data != null && data.getCount() > 0) {
                    List<PhotoInfo> allImages = new ArrayList<>();
                    // moveToFirst plus do/while visits every row, including the first.
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(columns[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(columns[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(columns[2]));
                        int size = data.getInt(data.getColumnIndexOrThrow(columns[4]));
                        // 5 * 1024 = 5120 bytes; images of 5120 bytes or less are kept out of both
                        // the grid and the folder lists.
                        boolean startFlag = size > 5*1024;
                        PhotoInfo image = new PhotoInfo(path, name, dateTime);

                        /** 控制展示>5K的图片 **/
                        if(startFlag == true){
                            allImages.add(image);
                        }

                        if (!folderLoaded && startFlag) {
                            // Folders are keyed by the image's parent directory; because rows
                            // arrive newest first, a new folder's cover is its newest image.
                            File folderFile = new File(path).getParentFile();
                            com.yancy.gallerypick.bean.FolderInfo folder = new com.yancy.gallerypick.bean.FolderInfo();
                            folder.name = folderFile.getName();
                            folder.path = folderFile.getAbsolutePath();
                            folder.photoInfo = image;
                            // Relies on FolderInfo equality to find an existing entry; a match
                            // gets this image appended instead of a new folder.
                            if (!folders.contains(folder)) {
                                List<PhotoInfo> imageList = new ArrayList<>();
                                imageList.add(image);
                                folder.photoInfoList = imageList;
                                folders.add(folder);
                            } else {
                                folders.get(folders.indexOf(folder)).photoInfoList.add(image);
                            }
                        }
                    } while (data.moveToNext());

                    // The list is refilled in place rather than replaced, because this same object
                    // was handed to PhotoAdapter.
                    images.clear();
                    images.addAll(allImages);

                    // add photoPath in selectedPaths but not in allImages
                    List<String> allPath = new ArrayList<>();
                    for (PhotoInfo img : images) {
                        allPath.add(img.path);
                    }
                    // Preselected paths the query didn't return (for example files filtered out as
                    // too small) are still shown, with no name and time 0. Each goes to index 0,
                    // so missing [a, b] ends up as b, a, then the queried images.
                    for (String path : pickConfig.getPathList()) {
                        if (!allPath.contains(path)) {
                            PhotoInfo img = new PhotoInfo(path, null, 0);
                            images.add(0, img);   // add this img into the first
                        }
                    }
                    photoAdapter.notifyDataSetChanged();

                    folderLoaded = true;
                }
            }
        };
        // restartLoader rather than initLoader, so a new query always runs.
        getSupportLoaderManager().restartLoader(LOADER_ALL_IMAGES, null, loaderCallbacks);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to capture, the user gets a toast and the callback's onError, and the
        // picker stays open.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            cameraFile = com.yancy.gallerypick.utils.FileUtils.createTmpFile(activity, pickConfig.getFilePath());

            // The camera app writes through a FileProvider URI built with the configured
            // authority, not a raw file path.
            Uri photoURI = FileProvider.getUriForFile(context, pickConfig.getProvider(), cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1); //  front camera
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //  granted the use of URI
            // Read and write access to the URI is granted to every activity that can handle the
            // capture intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(context, R.string.gallery_msg_no_camera, Toast.LENGTH_SHORT).show();
            pickConfig.getIHandlerCallBack().onError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: accepted photos are added to the selection or sent to crop; anything else
        // deletes the temp file.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    // Multi-select appends to the selection saved in OnClickCamera.
                    if (pickConfig.isMultiSelect()) selectedPaths.add(cameraFile.getAbsolutePath());
                    else {
                        // Single-select replaces the selection; with crop on, it returns early and
                        // the result comes back through the crop branch below.
                        selectedPaths.clear();
                        if (pickConfig.isCrop()) {
                            cropFile = com.yancy.gallerypick.utils.FileUtils.getCorpFile(pickConfig.getFilePath());
                            UCropUtils.start(activity, cameraFile, cropFile, pickConfig.getAspectRatioX(), pickConfig.getAspectRatioY(),
                                    pickConfig.getMaxWidth(), pickConfig.getMaxHeight());
                            return;
                        }

                        selectedPaths.add(cameraFile.getAbsolutePath());
                    }

                    //  refresh data
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(cameraFile);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);

                    pickCallback.onSuccess(selectedPaths);
                    finishPicker();
                }
            } else {
                // The unused temp file is removed; the picker closes only when it was opened
                // straight into the camera.
                if (cameraFile != null && cameraFile.exists()) cameraFile.delete();
                if (pickConfig.isOpenCamera()) finishPicker();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // crop finished
            selectedPaths.clear();
            // cropFile was set either in OnClickPhoto or in the camera branch above, before the
            // crop started.
            selectedPaths.add(cropFile.getAbsolutePath());
            pickCallback.onSuccess(selectedPaths);
            finishPicker();
        } else if (resultCode == 96) {
            // crop failed
            pickConfig.getIHandlerCallBack().onError();
        }
        // super is called for every request code, including the handled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void finishPicker() {
        // onCreate can finish before setupViews assigns the callback, hence the null check.
        if (pickCallback != null) {
            pickCallback.onFinish();
        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open folder popup; only a second back cancels the pick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //  监听返回键
            if (folderPopup != null && folderPopup.isShowing()) {
                folderPopup.dismiss();
                return true;
            }

            pickCallback.onCancel();
            finishPicker();
        }

        return true;
    }

}
