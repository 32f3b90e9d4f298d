/*
 * Drives the user account flows for the UI. Each public method launches a coroutine in
 * viewModelScope, gets a service from RetrofitClient, and posts its outcome to one MutableLiveData
 * that observers watch. A non-empty response data string is passed through CipherUtils.decode,
 * then CipherUtils.decrypt, and then parsed as JSON. Login, bind and profile loads also write the
 * decrypted user JSON into PreferenceStore and the parsed bean into OsUserCenter; logout and
 * loadUserInfo read the user id back from OsUserCenter. Missing input, a null response, a bad
 * status and thrown exceptions all post null, or false for logout, instead of propagating.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b4.PreferenceStore
import com.renmetor.common.utils.CipherUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.service.user.bean.BindWechatBean
import com.service.user.bean.OrderBean
import com.service.user.bean.OsUserCenter
import com.service.user.bean.UserBean
import com.service.user.event.OsLogoutEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import n5.EventHub
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import p2.JsonParser
import p2.KeyValueStore
import p3.UserService
import w2.RetrofitClient

class UserViewModel(application: Application) : AndroidViewModel(application) {

    private val gson = Gson()
    /**
     * Content type for the JSON bodies built from a HashMap; it is parsed by toMediaTypeOrNull
     * each time a body is created.
     */
    private val jsonMediaType = "application/json;charset=utf-8"

    // 登录结果
    var userLiveData = MutableLiveData<UserBean?>()
    // 绑定微信结果
    var bindWechatLiveData = MutableLiveData<BindWechatBean?>()
    // 用户信息
    var userInfoLiveData = MutableLiveData<UserBean?>()
    // 注销结果
    var logoutLiveData = MutableLiveData<Boolean?>()
    // 订单列表
    var orderListLiveData = MutableLiveData<List<OrderBean>?>()

    // 微信登录
    fun loginByCode() {
        // Assigning value directly works because viewModelScope dispatches on the main thread.
        viewModelScope.launch {
            val code = PreferenceStore.getString(PreferenceStore.KEY_WECHAT_CODE)
            // Without a stored code no request is sent, and observers get null at once, the same
            // signal as a failed login.
            if (TextUtils.isEmpty(code)) {
                userLiveData.value = null
                return@launch
            }

            try {
                // coroutineScope lets return@coroutineScope leave the request early, while the
                // outer try still catches anything thrown inside it.
                coroutineScope {
                    val params = HashMap<String, String>();
                    // The !! cannot throw here because the isEmpty check above already rejected
                    // null.
                    params["code"] = code!!
                    val body = RequestBody.create(jsonMediaType.toMediaTypeOrNull(),gson.toJson(params))
                    val userResponse =
                        RetrofitClient.getInstance().getRetrofit()!!
                            .create(UserService::class.java).wechatLogin(body)
                    if (userResponse == null) {
                        userLiveData.value = null
                        return@coroutineScope
                    }
                    // A non-success status becomes an exception, so the catch below posts the same
                    // null result as a network error.
                    if (!userResponse.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val data = userResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        // Decrypt takes decode's output, so the two steps must run in this order.
                        val jsonData = CipherUtils.decode(data!!)
                        val decryptData = CipherUtils.decrypt(jsonData)
                        // The decrypted JSON is cached before parsing, so it is already stored
                        // even if fromJson then throws.
                        PreferenceStore.putString(PreferenceStore.KEY_USER_INFO, decryptData)
                        val userBean =
                            JsonParser.Json.fromJson(decryptData, UserBean::class.java)
                        // These fixed keys are the same ones that logout later overwrites with
                        // empty strings. A null bean stores null values here.
                        KeyValueStore.getInstance().putString("access-token", userBean?.token)
                        KeyValueStore.getInstance().putString("customer-id", userBean?.id)
                        PreferenceStore.putString(PreferenceStore.KEY_TOKEN, userBean?.token)
                        // OsUserCenter is set before the LiveData fires, so observers reacting to
                        // the login already see the new user there.
                        OsUserCenter.getInstance().setUserBean(userBean as UserBean?)
                        userLiveData.value = userBean as UserBean?
                    } else {
                        userLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                userLiveData.value = null
            }
        }
    }

    //绑定微信
    fun bindWechatByCode() {
        viewModelScope.launch {
            val code = PreferenceStore.getString(PreferenceStore.KEY_WECHAT_CODE)
            if (TextUtils.isEmpty(code)) {
                bindWechatLiveData.value = null
                return@launch
            }

            try {
                coroutineScope {
                    val params = HashMap<String, String>();
                    params["code"] = code!!
                    val body = RequestBody.create(jsonMediaType.toMediaTypeOrNull(),gson.toJson(params))
                    val userResponse =
                        RetrofitClient.getInstance().getRetrofit()!!
                            .create(UserService::class.java).bindWechat(body)
                    if (userResponse == null) {
                        bindWechatLiveData.value = null
                        return@coroutineScope
                    }
                    // 1001 is passed on to the observer without user data
                    if(userResponse.code == 1001){
                        val bindWechatBean = BindWechatBean()
                        bindWechatBean.code = 1001
                        bindWechatBean.userBean = null
                        bindWechatLiveData.value = bindWechatBean
                        return@coroutineScope;
                    }
                    // Any other non-success code becomes an exception and ends in a null result.
                    if (!userResponse.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val data = userResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        val jsonData = CipherUtils.decode(data!!)
                        val decryptData = CipherUtils.decrypt(jsonData)
                        // This caches and stores the same values as loginByCode, so a successful
                        // bind also leaves the user logged in locally.
                        PreferenceStore.putString(PreferenceStore.KEY_USER_INFO, decryptData)
                        val userBean =
                            JsonParser.Json.fromJson(decryptData, UserBean::class.java)
                        KeyValueStore.getInstance().putString("access-token", userBean?.token)
                        KeyValueStore.getInstance().putString("customer-id", userBean?.id)
                        PreferenceStore.putString(PreferenceStore.KEY_TOKEN, userBean?.token)
                        OsUserCenter.getInstance().setUserBean(userBean as UserBean?)
                        // Code 0 marks a bind that carries the parsed user. It is set apart from
                        // the 1001 case, whose userBean stays null.
                        val bindWechatBean = BindWechatBean()
                        bindWechatBean.userBean = userBean as UserBean?
                        bindWechatBean.code = 0
                        bindWechatLiveData.value = bindWechatBean
                    } else {
                        bindWechatLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bindWechatLiveData.value = null
            }
        }
    }

    // 加载订单列表
    fun loadOrders(pageNum: Int, pageSize: Int, orderType: String?) {
        // Unlike the other methods, this one needs no stored code or user id. The paging arguments
        // and orderType go to getOrders unchanged.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val userResponse =
                        RetrofitClient.getInstance().getRetrofit()!!
                            .create(UserService::class.java)
                            .getOrders(pageNum, pageSize,orderType)
                    if (userResponse == null) {
                        orderListLiveData.value = null
                        return@coroutineScope
                    }
                    if (!userResponse.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val data = userResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        val jsonData = CipherUtils.decode(data!!)
                        val decryptData = CipherUtils.decrypt(jsonData)
                        // The anonymous TypeToken subclass captures the full generic list type,
                        // which a plain class literal cannot express. Without it the elements
                        // would not be typed as OrderBean.
                        val listType = object : TypeToken<List<OrderBean?>?>() {}.type
                        val list = JsonParser.Json.fromJson<List<OrderBean>>(decryptData, listType)
                        // An empty list from the server is posted as an empty list, while empty
                        // data posts null. Observers can tell the two cases apart.
                        orderListLiveData.value = list
                    } else {
                        orderListLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                orderListLiveData.value = null
            }
        }
    }

    // 注销登录
    fun logout() {
        viewModelScope.launch {
            // Logout needs a user id from OsUserCenter. If the id is empty, false is posted and no
            // request is made.
            val userId = OsUserCenter.getInstance().userId
            if (TextUtils.isEmpty(userId)) {
                logoutLiveData.value = false
                return@launch
            }

            try {
                coroutineScope {
                    val params = HashMap<String, String>();
                    // The !! is covered by the isEmpty check above.
                    params["userId"] = userId!!
                    val body = RequestBody.create(jsonMediaType.toMediaTypeOrNull(),gson.toJson(params))
                    val logoutResponse =
                        RetrofitClient.getInstance().getRetrofit()!!
                            .create(UserService::class.java).logout(body)
                    if (logoutResponse == null) {
                        logoutLiveData.value = false
                        return@coroutineScope
                    }
                    if (!logoutResponse.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }

                    if (logoutResponse.isSuccess()) {
                        // 发送注销事件
                        EventHub.getDefault().post(OsLogoutEvent())
                        OsUserCenter.getInstance().setLogout()
                        // The keys are overwritten with empty strings rather than removed. These
                        // are the same keys that login and bind fill.
                        KeyValueStore.getInstance().putString("customer-id", "")
                        KeyValueStore.getInstance().putString("access-token", "")
                    }
                    logoutLiveData.value = logoutResponse.isSuccess
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logoutLiveData.value = false
            }
        }
    }

    // 加载用户信息
    fun loadUserInfo() {
        viewModelScope.launch {
            // Without a user id in OsUserCenter no request is sent, and observers get null.
            if (TextUtils.isEmpty(OsUserCenter.getInstance().userId)) {
                userInfoLiveData.value = null
                return@launch
            }

            try {
                coroutineScope {
                    // userId, openId and phone are read from OsUserCenter when the call is made,
                    // so they reflect whatever the last login or profile load set.
                    val userResponse =
                        RetrofitClient.getInstance().getRetrofit()!!
                            .create(UserService::class.java)
                            .getUserInfo(
                                OsUserCenter.getInstance().userId,
                                OsUserCenter.getInstance().openId, OsUserCenter.getInstance().getPhone()
                            )
                    if (userResponse == null) {
                        userInfoLiveData.value = null
                        return@coroutineScope
                    }
                    if (!userResponse.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val data = userResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        val jsonData = CipherUtils.decode(data!!)
                        val decryptData = CipherUtils.decrypt(jsonData)
                        PreferenceStore.putString(PreferenceStore.KEY_USER_INFO, decryptData)
                        val userBean =
                            JsonParser.Json.fromJson(decryptData, UserBean::class.java)
                        // This refreshes the cached JSON and OsUserCenter. Unlike login, it leaves
                        // the token entries in KeyValueStore and PreferenceStore untouched.
                        OsUserCenter.getInstance().setUserBean(userBean as UserBean?)
                        userInfoLiveData.value = userBean as UserBean?
                    } else {
                        userInfoLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                userInfoLiveData.value = null
            }
        }
    }
}
