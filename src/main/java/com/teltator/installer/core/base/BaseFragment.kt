/*
 * Base fragment that inflates its view through getViewBinding. Once the view exists, it runs
 * initData, initView, the loading observer, the status bar setup and
 * requestDataAfterInitDataAfterView in that order. isFirstLoad and isNeedReLoad decide whether a
 * later onResume repeats the data request. A LiveData flag posted by loading() and
 * dismissLoading() drives a loading dialog, which is shown on the activity's fragment manager and
 * closed when the view is destroyed or the fragment stops.
 */
package com.teltator.installer.core.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.utils.LogUtils
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) :
    Fragment(layoutId) {
    /**
     * Reset to true whenever a view is created or destroyed, so the first onResume for a view
     * never triggers a reload.
     */
    var isFirstLoad = true

    //用来标记是否需要重新获得数据，默认是不需要。
    var isNeedReLoad = false

    private var loadingDialog: LoadingDialog? = null

    private val isDialogShow = MutableLiveData<Boolean>()

    /**
     * Reads the night bits of the current configuration; UI_MODE_NIGHT_YES gives true, which makes
     * onViewCreated call darkMode with false.
     */
    val isDarkModeEnabled: Boolean
        get() = resources.configuration
            .uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private var _binding: Binding? = null

    // This property is only valid between onCreateView and onDestroyView.
    val viewBinding: Binding
        get() = _binding ?: throw IllegalStateException(
            "Trying to access the binding outside of the view lifecycle."
        )

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
        initData()
        initView()
        initLoading()
        if (isDarkModeEnabled) {
            StatusBarUtil.darkMode(requireActivity(), false)
        } else {
            StatusBarUtil.darkMode(requireActivity(), true)
        }
        // Called last so it can use the binding and loading(); onResume calls it again when a
        // reload was requested.
        requestDataAfterInitDataAfterView()
    }

    open fun requestDataAfterInitDataAfterView(){

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        isFirstLoad = true
        LogUtils.i("BaseFragment", "onDestroyView_" + javaClass.name)
        _binding = null
        dismissLoading()
        // Also closed directly, because the observer from initLoading is bound to the view
        // lifecycle that ends here and may not receive the posted false.
        loadingDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun initLoading() {
        // A new observer is registered for each view and removed with it. The dialog goes to the
        // activity's supportFragmentManager, not to childFragmentManager.
        isDialogShow.observe(viewLifecycleOwner) { b ->
            val isShow = isDialogShow.value == true
            if (isShow) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog()
                } else {
                    loadingDialog!!.dismiss()
                    loadingDialog = LoadingDialog()
                }
                if (!loadingDialog!!.isAdded) loadingDialog!!.show(
                    this.requireActivity().supportFragmentManager, "loading"
                )
            } else {
                loadingDialog?.dismiss()
            }
        }
    }


    abstract fun initData()

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        // Example: creating the view sets isFirstLoad to true, and the first onResume only clears
        // it. Returning later with isNeedReLoad set makes onResume clear that flag and request
        // data once.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            if (isNeedReLoad) {
                isNeedReLoad = false
                requestDataAfterInitDataAfterView()
            }
        }
        LogUtils.i("BaseFragment", "onResume_" + javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        try {
            //dismiss loading
            if (loadingDialog != null) {
                // Posts false only if a dialog was ever created in this fragment.
                dismissLoading()
            }
        } catch (e: Exception) {
            // ignored
        }

    }

    fun dismissLoading() {
        isDialogShow.postValue(false)
    }

    fun loading() {
        isDialogShow.postValue(true)
    }
}
