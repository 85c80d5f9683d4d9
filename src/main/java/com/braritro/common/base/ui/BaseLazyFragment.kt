/*
 * Provides a lazy-loading base fragment that creates the binding, registers launchers, and handles
 * the loading dialog and toasts in the same way as the non-lazy base, but runs initDataAfterView
 * and requestDataAfterInitDataAfterView from onResume instead of onViewCreated. The isFirstLoad
 * flag connects these steps: onViewCreated and onDestroyView set it, and the first onResume after
 * that clears it and runs both hooks. After that, a new request happens only when code sets
 * isNeedReLoad, and each setting triggers one request on one resume.
 */
package com.braritro.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonui.R
import com.braritro.commonui.toast.MMLoading
import com.braritro.commonui.toast.MMToast

/**
 * description：懒加载BaseFragment
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLazyFragment<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) :
    Fragment(), IBaseView {
    /**
     * Non-null only between onCreateView and onDestroyView; read through viewBinding.
     */
    private var _binding: Binding? = null
    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null
    /**
     * True until the first onResume after each view creation; it is public, so callers can read it
     * or set it to force a full reload.
     */
    var isFirstLoad = true
    /**
     * Set by outside code to request one more data load, which is used up by the next onResume
     * that is not a first load.
     */
    var isNeedReLoad: Boolean = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.i("BaseFragment", "onAttach_${this::class.java.name}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.i("BaseFragment", "onCreate_${this::class.java.name}")
        // Runs before the superclass onCreate and before any view exists, so viewBinding is
        // unavailable here.
        initDataBeforeView()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.i("BaseFragment", "onCreateView_${this::class.java.name}")
        _binding = getViewBinding(inflater, container)
        initViewBeforeCreateView()
        // The !! cannot fail because the binding was assigned just above from a non-null
        // getViewBinding result, so the declared View? return is never null.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms the first-load branch so that a recreated view runs initDataAfterView again at
        // its next resume; no data hooks are called here.
        isFirstLoad = true
        LogUtils.i("BaseFragment", "onViewCreated_${this::class.java.name}")
        registerForActivityResultInFragment()
    }


    override fun onResume() {
        super.onResume()
        // Trace: creating the view sets isFirstLoad true, and the first resume runs both hooks and
        // clears it. A later pause and resume does nothing unless isNeedReLoad is set, in which
        // case only the request hook runs and the flag is cleared. If isNeedReLoad is set while
        // isFirstLoad is still true, the first branch wins and isNeedReLoad stays true, so a
        // request runs on the following resume.
        if (isFirstLoad) {
            isFirstLoad = false
            initDataAfterView()
            requestDataAfterInitDataAfterView()
        } else if (isNeedReLoad) {
            isNeedReLoad = false
            requestDataAfterInitDataAfterView()
        }
        LogUtils.i("BaseFragment", "onResume_${this::class.java.name}")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("BaseFragment", "onPause_${this::class.java.name}")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.i("BaseFragment", "onStart_${this::class.java.name}")
    }

    open fun initViewBeforeCreateView() {}
    open fun registerForActivityResultInFragment() {}

    abstract fun initDataBeforeView()

    abstract fun initDataAfterView()

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    open fun requestDataAfterInitDataAfterView() {}

    override fun onStop() {
        super.onStop()
        LogUtils.i("BaseFragment", "onStop_${this::class.java.name}")
    }

    override fun onDestroy() {
        LogUtils.i("BaseFragment", "onDestroy_${this::class.java.name}")
        _binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Together with the reset in onViewCreated, this makes the next view's first resume take
        // the full first-load path.
        isFirstLoad = true
        LogUtils.i("BaseFragment", "onDestroyView_${this::class.java.name}")
        unRegisterForActivityResultInFragment()
        // Subclass unregistering above still sees the binding; from here on, viewBinding throws
        // until onCreateView runs again.
        _binding = null
        dismissLoading()
        super.onDestroyView()
    }

    open fun unRegisterForActivityResultInFragment() {}

    override fun onDetach() {
        super.onDetach()
        LogUtils.i("BaseFragment", "onDetach_${this::class.java.name}")
    }

    override fun showLoading() {

        // Builds the dialog lazily so that back presses and outside touches cannot cancel it;
        // requireContext throws if the fragment is detached.
        if (mmLoading == null) {
            mmLoading =
                MMLoading.Builder(requireContext()).setMessage(getString(R.string.string_common_loading))
                    .setCancelable(false).setCancelOutside(false).create()
            mmLoading?.show()
        } else {

            // Reuses the existing dialog and shows it only when it is hidden, so repeated calls
            // never stack dialogs.
            if (!mmLoading!!.isShowing) {
                mmLoading?.show()
            }
        }

    }

    override fun dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    override fun getToastContext(): Context {
        return requireContext()
    }

    override fun showToastFailure(msg: String) {
        // Any earlier toast is cancelled and replaced, so only the latest failure message is kept
        // and shown.
        if (mmToast == null) {
            mmToast = MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast?.cancel()
            mmToast = MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    override fun showToastSuccess(msg: String) {
        if (mmToast == null) {
            // Same replacement flow as the failure toast, with setSuccess(true) selecting the
            // success style.
            mmToast = MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        } else {
            mmToast?.cancel()
            mmToast = MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        }
        mmToast?.show()
    }

    /**
     * error throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView, for example from initDataBeforeView.
     */
    val viewBinding: Binding
        get() = _binding ?: error("Trying to access the binding outside of the view lifecycle.")
}
