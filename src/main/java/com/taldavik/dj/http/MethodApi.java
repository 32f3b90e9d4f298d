/*
 * Static wrappers for the app's HTTP endpoints. Each method builds a request body from the
 * caller's parameters, gets an Observable for one endpoint from the service held by the
 * HttpMethods singleton, and passes it with the caller's DisposableObserver to toSubscribe.
 * Results and errors reach the caller only through that observer, never through a return value.
 * Three private helpers build the bodies. A String map becomes JSON through org.json, an Object
 * map becomes JSON through GsonUtil, and a File becomes a multipart part. Some endpoints take the
 * map as it is, and a few take no argument at all.
 */
package com.taldavik.dj.http;

import com.taldavik.dj.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MethodApi {
    /**
     * Turns a flat String map into a JSON object labelled application/json. Every value stays a
     * JSON string, so functionFormType("1", "5", ...) sends {"type":"1","episode_id":"5"} with
     * both values quoted, never as numbers. Key order follows the map's iteration order, which for
     * a HashMap is not fixed.
     */
    private static RequestBody getRequestBody(Map<String, String> map){
        return RequestBody.create(MediaType.parse("application/json"), (new JSONObject(map)).toString());
    }

    /**
     * The file is declared as image/jpg whatever its real type, and its own name is used as the
     * filename. The part name comes from the caller, and uploadFile passes "file". OkHttp reads
     * the file from disk when the request is written, not when the part is built here.
     */
    private static MultipartBody.Part fileToMultipartBodyParts(File file, String parts) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(parts, file.getName(), requestBody);
        return body;
    }

    /**
     * Java overload resolution sends Map<String, Object> arguments here, because such a map is not
     * a Map<String, String>. So buyPlayLet, vipPay, getEpisodesUrl, adUnlock and requestConfigData
     * are serialized by GsonUtil.convertVO2String rather than JSONObject. Non-string values can
     * therefore keep whatever JSON form that converter gives them.
     */
    private static RequestBody getRequestBody(Object map){
        return RequestBody.create(MediaType.parse("application/json"), GsonUtil.convertVO2String(map));
    }

    /**
     * The map goes to the service method unchanged instead of being wrapped in a JSON body. How
     * its entries appear in the request is set by that service method's declaration.
     * playLetDetails, watchRecord, richtext and userBankInfo do the same.
     */
    public static void check_mobile(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().check_mobile(map);
        // Creating the Observable above does not deliver anything to the caller. The subscriber
        // gets its callbacks only through toSubscribe, so every wrapper must end with this call.
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * This is the usual shape: a String map is serialized by the JSONObject overload and sent as
     * the body.
     */
    public static void taskList(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().taskList(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void theatreLine(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().theatreLine(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void getVidByshortId(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().getVidByshortId(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The Integer-valued map is handed over directly. It never goes through getRequestBody, whose
     * map overload accepts only String values.
     */
    public static void playLetDetails(Map<String, Integer> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().playLetDetails(map);
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void recommendedLineList(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().recommendedLineList(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void vipEquity(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().vipEquity(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The Object map is passed as it is, unlike buyPlayLet and the other Object-map methods, which
     * serialize through GsonUtil first.
     */
    public static void watchRecord(Map<String, Object> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().watchRecord(map);
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void taskLine(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().taskLine(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void sendSms(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().sendSms(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void smsLogin(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().smsLogin(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void ymLogin(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().ymLogin(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * Builds its own two-key body from the arguments instead of taking a map from the caller.
     */
    public static void functionFormType(String type, String episode_id, DisposableObserver subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("episode_id", episode_id);
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().functionFormType(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void userVipInfo(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().userVipInfo(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * logout() takes no arguments, so the request carries nothing from the caller's map.
     */
    public static void exitLogin(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().logout();
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * delete() takes no arguments either, so this call is also sent without the caller's
     * parameters.
     */
    public static void signOutLogin(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().delete();
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void playAward(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().playAward(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void userMoney(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().userMoney(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void walletRule(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().walletRule(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * zfbAuth() has no parameters, so the map does not reach the request.
     */
    public static void zfbAuth(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().zfbAuth();
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void submitzfbAuth(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().submitzfbAuth(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void playOver(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().playOver(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void addFavorite(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().addFavorite(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void recharge(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().recharge(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The Map<String, Object> argument makes the compiler pick the Gson overload of
     * getRequestBody.
     */
    public static void buyPlayLet(Map<String, Object> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().buyPlayLet(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void vipPay(Map<String, Object> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().vipPay(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void whitMoneyRecord(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().whitMoneyRecord(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void whitDrawApply(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().whitDrawApply(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void richtext(Map<String, Integer> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().richtext(map);
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void getEpisodesUrl(Map<String, Object> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().getEpisodesUrl(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void adUnlock(Map<String, Object> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().adUnlock(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void userBankInfo(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().userBankInfo(map);
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void edit(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().edit(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The file is sent under the form field name "file", with the content type set by
     * fileToMultipartBodyParts.
     */
    public static void uploadFile(File file, DisposableObserver subscriber){
        MultipartBody.Part parts = fileToMultipartBodyParts(file, "file");

        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().uploadFile(parts);
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * type and map go to the service method unchanged, next to a JSON body built from req. Their
     * place in the request is set by the service declaration. advertisingMate follows the same
     * pattern.
     */
    public static void submitAttribution(String type, Map<String, String> map, Map<String, String> req, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().submitAttribution(type, map, getRequestBody(req));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }
    public static void advertisingMate(String type, Map<String, String> map, Map<String, String> req, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().advertisingMate(type, map, getRequestBody(req));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The wrapper is named wxApplogin but calls the service's wxAppLogin. Callers must use the
     * wrapper's spelling.
     */
    public static void wxApplogin(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().wxAppLogin(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void taskReward(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().taskReward(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void getAdReward(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().getAdReward(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    public static void threeBind(Map<String, String> map, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().threeBind(getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }

    /**
     * The full URL is built by plain concatenation with no separator added. BASE_API_URL must
     * therefore end with "/" for the fixed path to join as a separate segment. The caller's header
     * map and a Gson-serialized body are passed along with that absolute URL.
     */
    public static void requestConfigData(Map<String, Object> map, Map<String, String> header, DisposableObserver subscriber){
        Observable responseBodyObservable =
                HttpMethods.getInstance().getHttpService().requestConfigData(HttpMethods.BASE_API_URL+"weatapi/refa/config/v2/base", header, getRequestBody(map));
        HttpMethods.getInstance().toSubscribe(responseBodyObservable, subscriber);
    }
}
