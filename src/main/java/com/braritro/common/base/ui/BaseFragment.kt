/*
 * Supplies an abstract base fragment that builds a subclass-provided ViewBinding, calls a fixed
 * sequence of subclass hooks during the fragment lifecycle, and implements IBaseView with one
 * reused loading dialog and one replaceable toast. The hooks run in this order: initDataBeforeView
 * in onCreate, getViewBinding then initViewBeforeCreateView in onCreateView, and
 * registerForActivityResultInFragment, initDataAfterView, requestDataAfterInitDataAfterView in
 * onViewCreated. The binding is held only from onCreateView until onDestroyView, which first calls
 * unRegisterForActivityResultInFragment, then clears the binding and dismisses loading. Each
 * lifecycle callback logs its name together with the concrete class name.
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
 * Subclasses fix the Binding type and create it in getViewBinding, which is the only place the
 * view hierarchy is built.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) : Fragment(),
    IBaseView {
    /**
     * Backing field for viewBinding; a non-null value means the fragment currently has a live
     * view.
     */
    private var _binding: Binding? = null

    /**
     * Null until the first showLoading call; after that the same dialog is reused.
     */
    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.i("BaseFragment", "onAttach_${this::class.java.name}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.i("BaseFragment", "onCreate_${this::class.java.name}")
        // Runs before the superclass onCreate and before any view exists, so this hook must not
        // read viewBinding, whose getter would throw.
        initDataBeforeView()
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.i("BaseFragment", "onCreateView_${this::class.java.name}")
        // The binding is stored before initViewBeforeCreateView so that hook can read viewBinding;
        // the !! below cannot fail because getViewBinding returns a non-null Binding.
        _binding = getViewBinding(inflater, container)
        initViewBeforeCreateView()
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i("BaseFragment", "onViewCreated_${this::class.java.name}")
        // Launchers are registered first, then data is set up, then requests start, and all three
        // run again each time the fragment's view is recreated.
        registerForActivityResultInFragment()
        initDataAfterView()
        requestDataAfterInitDataAfterView()
    }

    override fun onStart() {
        super.onStart()
        LogUtils.i("BaseFragment", "onStart_${this::class.java.name}")
    }

    open fun initViewBeforeCreateView() {}

    open fun registerForActivityResultInFragment() {}

    abstract fun initDataBeforeView()

    open fun requestDataAfterInitDataAfterView() {}

    abstract fun initDataAfterView()
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding
    override fun onResume() {
        super.onResume()
        LogUtils.i("BaseFragment", "onResume_${this::class.java.name}")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("BaseFragment", "onPause_${this::class.java.name}")
    }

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
        LogUtils.i("BaseFragment", "onDestroyView_${this::class.java.name}")
        // Subclass cleanup runs while the binding is still set; once it is cleared below,
        // viewBinding throws until the next onCreateView.
        unRegisterForActivityResultInFragment()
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

        // The first call builds a dialog that back presses and outside touches cannot cancel;
        // requireContext throws if the fragment is not attached.
        if (mmLoading == null) {
            mmLoading =
                MMLoading.Builder(requireContext()).setMessage(getString(R.string.string_common_loading))
                    .setCancelable(false).setCancelOutside(false).create()
            mmLoading?.show()
        } else {

            // Later calls show the existing dialog only when it is hidden, so repeated calls never
            // stack dialogs.
            if (!mmLoading!!.isShowing) {
                mmLoading?.show()
            }
        }

    }

    override fun dismissLoading() {
        // Does nothing if the dialog was never built or is already hidden.
        if (mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    override fun getToastContext(): Context {
        return requireContext()
    }

    override fun showToastFailure(msg: String) {
        // Both branches build a new failure toast, and an existing one is cancelled first, so only
        // the latest message stays on screen.
        if (mmToast == null) {
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast?.cancel()
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    override fun showToastSuccess(msg: String) {
        // Same flow as showToastFailure, except that setSuccess(true) selects the success style.
        if (mmToast == null) {
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        } else {
            mmToast?.cancel()
            mmToast =
                MMToast.Builder(requireContext()).setMessage(msg).setSuccess(true).create()
        }
        mmToast?.show()
    }

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    val viewBinding: Binding
        get() = _binding ?: error("Trying to access the binding outside of the view lifecycle.")
}
