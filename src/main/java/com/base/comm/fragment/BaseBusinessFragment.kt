/*
 * Base fragment that inflates its binding in onCreateView, then marks the view created and calls
 * initData in onViewCreated. The loaded and viewCreated flags gate onLazyLoad so it runs once, on
 * the first onResume after the view exists. onDestroy resets both flags and unbinds.
 */
package com.base.comm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.yokeyword.fragmentation.SupportFragment
import util.BindingInflater

/**
 * Fragment基類
 */
abstract class BaseBusinessFragment<Binding : ViewDataBinding> : SupportFragment() {

    private var viewCreated: Boolean = false

    /**
     * ロード済みかどうかを訊ねるロック
     */
    private var loaded = false
    fun isLoaded(): Boolean = loaded

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * ロード済みかどうか,viewができたかどうかを検査する
     *
     * @return true 未ロード且つviewが生成されている -> ロードする
     * @return false 既ロード或いは未viewが生成される -> ロードしない
     */
    open fun needsLazyLoad(): Boolean {
        // Example: on the first resume after onViewCreated, loaded is false and viewCreated is
        // true, so this returns true; every later resume returns false until onDestroy clears
        // loaded.
        return !isLoaded() && viewCreated
    }

    /**
     * 遅延ロードを試すメソッド
     * 必要に応じて、呼び出しましょう
     */
    fun tryLazyLoad() {
        if (needsLazyLoad()) {
            // The flag is set before onLazyLoad so that a nested tryLazyLoad call made from inside
            // it does not load twice.
            loaded = true
            onLazyLoad()
        }
    }

    /**
     * 遅延ロード
     * 各　Fragmentsの初回表示時にトリガーされる
     */
    open fun onLazyLoad() {
        // do nothing
    }

    lateinit var binding: Binding
    /**
     * 画面生成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed to the inflater so the root can take its layout params.
        binding= BindingInflater.inflate(this,container)!!
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loaded=false
        viewCreated = false
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }


    /**
     * 画面が生成された後の処理
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        initData()
    }

    /**
     * データ初期化
     */
    abstract fun initData()
}
