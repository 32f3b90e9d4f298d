/*
 * Contract between a theatre or playlet playback screen and its presenter. Every View callback and
 * every Presenter request except playVideoFinish has an empty default body. An implementing view
 * overrides only the callbacks it needs, and a presenter implements only the requests it supports.
 * Each request pairs with a Success and a Failed callback, and every failure carries only an error
 * string.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.bean.UserMoneyBean;

import java.util.List;
import java.util.Map;

public interface TheatreListContract {
    interface View {
        /**
         * Because the default bodies are empty, a result whose callback the view does not override
         * is dropped without any effect.
         */
        default void theatreFailed(String errorMsg) {
        }

        default void theatreSuccess(List<TheatreLineBean> theatreLineBean) {
        }

        default void playLetDetailsListFailed(String errorMsg) {
        }

        default void playLetDetailsListSuccess(PlayLetDetailsBean playLetDetailsBean) {
        }

        default void unlockVideoUrlFailed(String errorMsg) {
        }

        default void unlockVideoUrlSuccess(String jsonElement) {
        }

        default void playVideoFinishFailed(String errorMsg) {
        }

        default void playVideoFinishSuccess(String jsonElement) {
        }

        default void buyPlayLetFailed(String errorMsg) {
        }

        default void buyPlayLetSuccess(NewOrderInfoBean newOrderInfoBean) {
        }

        default void videoFunctionFormTypeFailed(String errorMsg) {
        }

        default void videoFunctionFormTypeSuccess(Boolean isSuccess) {
        }

        default void addPavoRecordFailed(String errorMsg) {
        }

        default void addPavoRecordSuccess(String jsonElement) {
        }

        default void userMoneyFailed(String errorMsg) {
        }

        default void userMoneySuccess(UserMoneyBean userMoneyBean) {
        }
    }


    interface Presenter {
        /**
         * The map is passed through by the implementation, so the caller supplies every query key.
         */
        default void theatreList(Map<String, String> map) {
        }

        default void playLetDetailsList(int videoId) {
        }


        default void unlockVideoUrl(int videoId, int episodesId, String platform) {
        }

        /**
         * This is the only abstract member, so every presenter must implement it, even one that
         * supports nothing else here.
         */
        void playVideoFinish(String vid, String episodesId);

        /**
         * Results arrive in buyPlayLetSuccess or buyPlayLetFailed; an episodes_id of 0 is treated
         * by TheatreListPresenter as "no episode".
         */
        default void buyPlayLet(int vid, int episodes_id, String type, String router) {
        }

        default void videoFunctionFormType(String videoId, String formType) {
        }

        default void addPavoRecord(String vid, String episodeId, String type) {
        }

        default void userMoney() {
        }
    }

}
