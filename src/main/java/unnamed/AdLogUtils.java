/*
 * Builds a multi-line debug log message for ad events and checks whether the app holds
 * read-storage permission. logAd forwards to logAdInfo with no model. logAdInfo adds one labelled
 * line for each populated AdInfoModel field and writes the result under the "rich_ad" tag through
 * LogWrapper. checkStorageLog reads the app's target SDK from PackageManager and picks a
 * permission check that fits both the running platform and that target. Both methods catch their
 * own exceptions, so logging never throws to callers.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import java.io.File;

public class AdLogUtils {

    public static void logAd(String logStr) {
        logAdInfo(logStr, null);
    }

    /**
     * An empty or null message logs nothing, even when a model is given. A null model logs the
     * message unchanged. Any exception while reading the model is swallowed and the log line is
     * dropped.
     */
    public static void logAdInfo(String logStr, AdInfoModel mInfoModel) {
        try {
            if (TextUtils.isEmpty(logStr)) {
                return;
            }
            if (mInfoModel != null) {
                if (!TextUtils.isEmpty(mInfoModel.adPosition)) {
                    logStr = logStr + "\n-广告位:" + mInfoModel.adPosition;
                }
                String adUnion = mInfoModel.adUnion;
                if (!TextUtils.isEmpty(adUnion)) {
                    logStr = logStr + "\n-联盟:" + adUnion;
                }
                AdStrategy mStrategy = mInfoModel.adStrategy;
                // unionAppId and adId are added whenever a strategy exists, even if they are null,
                // so null appears as text.
                if (mInfoModel.adStrategy != null) {
                    logStr = logStr + "\n-联盟appId:" + mStrategy.unionAppId;
                    logStr = logStr + "\n-广告id:" + mStrategy.adId;
                }
                String adTitle = mInfoModel.adTitle;
                if (!TextUtils.isEmpty(adTitle)) {
                    logStr = logStr + "\n-标题:" + adTitle;
                }
                String adOrigin = mInfoModel.adSource;
                if (!TextUtils.isEmpty(adOrigin)) {
                    logStr = logStr + "\n-来源:" + adOrigin;
                }
                float mEcpm = mInfoModel.ecpm;
                // A zero ECPM is treated as unset and left out; a value of 12.5 would add a line
                // ending in 12.5.
                if (mEcpm != 0) {
                    logStr = logStr + "\n-ECPM:" + mEcpm;
                }
                String adDescription = mInfoModel.adDescription;
                if (!TextUtils.isEmpty(adDescription)) {
                    logStr = logStr + "\n-描述:" + adDescription;
                }
                AdStyleType mStyle = mInfoModel.adStyle;
                // Only the four known styles get a name; any other non-null style still adds the
                // label with nothing after it.
                if (mStyle != null) {
                    logStr = logStr + "\n-联盟类型:";
                    if (mStyle == AdStyleType.BIG_IMG_TYPE) {
                        logStr = logStr + "大图类型";
                    } else if (mStyle == AdStyleType.SMALL_IMG_TYPE) {
                        logStr = logStr + "小图类型";
                    } else if (mStyle == AdStyleType.THREE_IMG_TYPE) {
                        logStr = logStr + "三图类型";
                    } else if (mStyle == AdStyleType.VIDEO_TYPE) {
                        logStr = logStr + "视频类型";
                    }
                }
            }
            LogWrapper.debug("rich_ad", logStr);
        } catch (Exception ignored) {
        }
    }

    /**
     * 读取存储权限检验
     */
    public static void checkStorageLog() {
        try {
            Context mContext = AppHolder.getAppInstance();
            // Starts as denied and becomes true only in one of the branches below.
            boolean hasReadStoragePermission = false;
            int mApiTargetLevel = 0;
            try {
                PackageInfo mPackageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                mApiTargetLevel = mPackageInfo.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Below API 23, permissions are granted at install time, so the permission is assumed
            // to be held.
            if (Build.VERSION.SDK_INT < 23) {
                hasReadStoragePermission = true;
            } else {
                if (mApiTargetLevel >= 23) {
                    //6.0(>=23)动态权限申请
                    int result = mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        hasReadStoragePermission = true;
                    }
                } else {
                    // For apps targeting below 23 on newer platforms, PermissionChecker also
                    // consults app-ops, which a plain checkSelfPermission does not reflect for
                    // such apps.
                    int result = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        hasReadStoragePermission = true;
                    }
                }
            }
            if (hasReadStoragePermission) {
                String path = mContext.getFilesDir().getPath() + File.separator + "zzzzzz_rich_log";
                File file = new File(path);
                if (file.exists()) {
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
