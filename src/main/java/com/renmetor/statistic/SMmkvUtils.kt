/*
 * Wraps an MMKV store behind the SharedPreferences interface as one shared key-value cache. init
 * must run first to set MMKV's root directory under the app's files directory. getInstance then
 * lazily builds the single SMmkvUtils and opens its multi-process MMKV file. The typed getters and
 * setters go through the nullable mShare field and fall back to defaults, or do nothing, when it
 * is unset. The nested SharedPreferencesCompat finds an Editor method by reflection once and uses
 * it to finish the edits made by clear, putStringSet and remove.
 */
package com.renmetor.statistic

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import support.MmkvLogWriter
import codec.StringDecoder
import executor.TaskExecutors
import java.lang.reflect.Method

/**
 * 文件键本地缓存
 */
class SMmkvUtils {

    companion object {

        /**
         * Volatile so that an instance assigned in getInstance is visible to other threads that
         * read the field.
         */
        @Volatile
        @JvmStatic
        private var mInstance: SMmkvUtils? = null

        /**
         * Name of the MMKV file opened when getInstance is called without a name or with null.
         */
        @JvmStatic
        private var DEFAULT_FILE_NAME = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) //默认的文件名称

        @JvmStatic
        fun getInstance(): SMmkvUtils {
            return getInstance(DEFAULT_FILE_NAME)
        }

        @JvmStatic
        fun init(context: Context) {
            // The MMKV root directory is the app's files directory with a decoded suffix appended
            // to its absolute path.
            val filterPath =
                context.getFilesDir().absolutePath + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            try {
                // 由调用方加载 MMKV 的本地库
                MMKV.initialize(filterPath) { libName ->
                    MmkvLogWriter.write(context, libName)
                }
            } catch (e: Exception) {
                // Failures are only printed, so init returns normally even when MMKV was not
                // initialized.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getInstance(fileName: String?): SMmkvUtils {
            var fileName: String? = fileName
            if (fileName == null) fileName = DEFAULT_FILE_NAME
            // The instance is created only on the first call and later calls return it unchanged,
            // so getInstance("a") followed by getInstance("b") both use file "a".
            if (mInstance == null) {
                mInstance = SMmkvUtils()
                mInstance!!.initSharePreferences(fileName)
            }
            return mInstance!!
        }

    }
    /**
     * Set once by initSharePreferences right after construction; every accessor checks it for null
     * before use.
     */
    private var mShare: SharedPreferences? = null

    private fun initSharePreferences(spFileName: String) {
        mShare = sharedPreferences(spFileName)
    }

    private fun sharedPreferences(fileName: String): SharedPreferences {
        // MMKV implements SharedPreferences, so the MMKV instance serves directly as mShare;
        // MULTI_PROCESS_MODE lets several processes of the app open the same file.
        return MMKV.mmkvWithID(fileName, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 清除所有数据
     */
    fun clear() {
        if (mShare != null) {
            val editor = mShare!!.edit()
            editor.clear()
            SharedPreferencesCompat.apply(editor)
        }
    }

    /**
     * 是否存在
     */
    operator fun contains(key: String?): Boolean {
        return mShare != null && mShare!!.contains(key)
    }

    /**
     * 返回所有值
     */
    val all: Map<String, *>?
        get()= mShare?.getAll()

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // Each getter returns defValue when mShare is null, otherwise the stored value, or
        // defValue if the key is absent.
        return if (mShare != null) mShare!!.getBoolean(key, defValue) else defValue
    }

    fun getFloat(key: String?, defValue: Float): Float {
        return if (mShare != null) mShare!!.getFloat(key, defValue) else defValue
    }

    fun getInt(key: String?, defValue: Int): Int {
        return if (mShare != null) mShare!!.getInt(key, defValue) else defValue
    }

    fun getLong(key: String?, defValue: Long): Long {
        return if (mShare != null) mShare!!.getLong(key, defValue) else defValue
    }

    fun getString(key: String?, defValue: String?): String? {
       return if (mShare != null) mShare!!.getString(key, defValue) else defValue
    }
    
    fun getStringSet(key: String?): Set<String>? {
        // Unlike the other getters there is no caller default: the result is null when mShare is
        // unset and an empty HashSet when the key is missing.
        return if (mShare == null) null else mShare!!.getStringSet(key, HashSet<String>())
    }

    /**
     * 存放布尔值
     */
    fun putBoolean(key: String?, value: Boolean) {
        if (mShare != null) {
            val edit = mShare!!.edit()
            edit?.putBoolean(key, value)
        }
    }

    fun putFloat(key: String?, value: Float) {
        if (mShare != null) {
            val edit = mShare!!.edit()
            edit?.putFloat(key, value)
        }
    }

    fun putInt(key: String?, value: Int) {
        if (mShare != null) {
            val edit = mShare!!.edit()
            edit?.putInt(key, value)
        }
    }

    fun putLong(key: String?, value: Long) {
        if (mShare != null) {
            val edit = mShare!!.edit()
            edit?.putLong(key, value)
        }
    }

    fun putString(key: String?, value: String?) {
        if (mShare != null) {
            val edit = mShare!!.edit()
            edit?.putString(key, value)
        }
    }

    fun putStringSet(key: String?, value: Set<String?>?) {
        if (mShare != null) {
            val editor = mShare!!.edit()
            editor.putStringSet(key, value)
            // Finishes the edit through the compat helper; clear and remove end the same way.
            SharedPreferencesCompat.apply(editor)
        }
    }

    /**
     * 移除指定键的值
     */
    fun remove(key: String?) {
        if (mShare != null) {
            val editor = mShare!!.edit()
            editor.remove(key)
            SharedPreferencesCompat.apply(editor)
        }
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    object SharedPreferencesCompat {
        /**
         * Looked up once, when the object is first used; null if Editor has no such method.
         */
        private val sApplyMethod = findApplyMethod()
      
        /**
         * 反射查找Editor上的方法
         */
        private fun findApplyMethod(): Method? {
            try {
                // The method name is decoded at runtime and looked up with no parameter types, so
                // only a public no-argument method matches.
                val method = SharedPreferences.Editor::class.java.getMethod(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ))
                return method
            } catch (e: NoSuchMethodException) {
            }
            return null
        }
    
        /**
         * 通过反射调用找到的方法，调用失败时改为在线程池中使用commit
         */
        fun apply(editor: SharedPreferences.Editor) {
            try {
                // When the method was found, it is invoked on the editor and apply returns.
                if (sApplyMethod != null) {
                    sApplyMethod!!.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                // Only if the reflective call throws is the edit committed, on an executor
                // obtained from TaskExecutors under a decoded name, so the commit runs off the
                // calling thread.
                val executor = TaskExecutors.get(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ))    
                executor.execute(Runnable { editor.commit() })
            }
        }
    }
}
