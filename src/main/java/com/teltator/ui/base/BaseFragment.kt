/*
 * Base fragment that holds a view binding only while the view exists. Subclasses create the
 * binding in getViewBinding; onCreateView stores it and returns its root, and onDestroyView clears
 * it. After the view is created, onViewCreated calls the initViewAfterCreateView hook for subclass
 * setup.
 */
package com.teltator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Stays null until onCreateView runs, and is cleared again in onDestroyView.
     */
    private var _binding: Binding? = null
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws when read before onCreateView or after onDestroyView, for example from a callback
     * that outlives the view.
     */
    val viewBinding: Binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAfterCreateView()
    }

    open fun initViewAfterCreateView() {}
}
