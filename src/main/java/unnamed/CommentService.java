/*
 * Posts comment requests to the ad backend. fetchComments loads the comment list and reports it
 * through ResultCallback. submitComment sends new text for an ad position and shows a centered
 * toast with the outcome. Both build their JSON body from the configured app id and the static
 * deviceType, so AdConfigHolder.config must be set before either call.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

import java.util.List;

import org.json.JSONObject;

public class CommentService {

    /**
     * A mutable static that every request body sends as deviceType, so changing it affects all
     * later calls.
     */
    public static String deviceType = "android";

    public interface ResultCallback {
        void onResult(boolean success, List<Comment> comments);
    }

    public static void fetchComments(ResultCallback callback) {

        JSONObject jsonObject = new JSONObject();
        // A failure while filling the JSON is only printed, and the request is still sent with
        // whatever fields were added.
        try {
            jsonObject.put("appId", AdConfigHolder.config.getAppId());
            jsonObject.put("deviceType", deviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequestManager.getInstance().postWithCallback(AdApiConfig.instance.getCommentListUrl(), jsonObject.toString(), new AdResponseCallback<List<Comment>>() {
            @Override
            public void onFailure(int code, int httpResponseCode, String message) {
                // A null callback is allowed. A failure reports false with a null list and drops
                // the code and message.
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override
            public void onSuccess(int status, String message, List<Comment> data) {
                if (callback != null) {
                    callback.onResult(true, data);
                }
            }
        });
    }

    public static void submitComment(String content, AdInfoModel adInfoModel) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", AdConfigHolder.config.getAppId());
            jsonObject.put("deviceType", deviceType);
            // A null adInfoModel throws here inside the try, so the request goes out without
            // adsPositionId and content.
            jsonObject.put("adsPositionId", adInfoModel.positionId);
            jsonObject.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequestManager.getInstance().postWithCallback(AdApiConfig.instance.getCommentSubmitUrl(), jsonObject.toString(), new AdResponseCallback<List<Comment>>() {
            @Override
            public void onSuccess(int status, String message, List<Comment> data) {
                // The toast uses the context from CurrentActivityHolder, and the response data is
                // ignored.
                Toast toast = Toast.makeText(CurrentActivityHolder.getContext(), "评论提交成功", Toast.LENGTH_LONG);

                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();
            }

            @Override
            public void onFailure(int code, int httpResponseCode, String message) {
                Toast toast = Toast.makeText(CurrentActivityHolder.getContext(), "评论提交失败", Toast.LENGTH_LONG);

                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();
            }
        });
    }

}
