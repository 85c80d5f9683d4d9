/*
 * Shows a dialog that lists countries by English name and lets the user select one, then hand back
 * the selected row's position. The caller builds it with newInstance, which stores the title text,
 * the list and the starting index as arguments, and registers a listener through setInterface.
 * onCreate builds the adapter, and onCreateView reads the arguments, refills the adapter and wires
 * the buttons. Tapping a row only moves the adapter's selection; nothing reaches the listener
 * until Save. Both buttons dismiss the dialog, and because onStart turns off cancelling, those two
 * buttons are its only way out.
 */
package com.telvevel.starter.view.dialog.country

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solaryaan.R
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils

class MasterCountryBottomDialog : BaseDialogFragment() {
    companion object {
        const val ARGUMENT_COUNTRY = "country"
        const val ARGUMENT_DATA_LIST = "dataList"
        const val ARGUMENT_INDEX = "index"

        /**
         * All three values go into the fragment's arguments Bundle rather than into fields, so
         * onCreateView can read them back from it; the defaults give an empty title, an empty list
         * and index -1.
         */
        @JvmStatic
        fun newInstance(country: String = "", dataList :ArrayList<CountryListResp> =  arrayListOf(), index :Int = -1): MasterCountryBottomDialog {
            val dialog = MasterCountryBottomDialog()
            val args = Bundle()
            args.putString(ARGUMENT_COUNTRY, country)
            args.putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
            args.putInt(ARGUMENT_INDEX, index)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var rl_bottom_list: RecyclerView

    private var country: String = ""
    private var dataList : List<CountryListResp> =ArrayList()
    private var index :Int =-1
    private var mAdapter: RegionMasterAdapter? = null

    /**
     * Stays null until setInterface is called; while it is null, Save just closes the dialog and
     * reports nothing.
     */
    private var mOnDialog: onMasterCountryBottomDialog? = null
    /**
     * This runs before onCreateView has read the arguments, so dataList is still the empty default
     * here and the adapter starts with no rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = RegionMasterAdapter()
        mAdapter?.setData(dataList.toMutableList(), index)
        mAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only moves the highlighted row; the position is passed on later, when Save is
                // tapped.
                mAdapter?.updateSelect(position)
            }
        })
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The list is copied into a mutable list on both branches; if it is missing, dataList
        // keeps its current value.
        arguments?.let { args ->
            country = args.getString(ARGUMENT_COUNTRY) ?: ""
            index = args.getInt(ARGUMENT_INDEX)
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                args.getParcelableArrayList(ARGUMENT_DATA_LIST,  CountryListResp::class.java)
            } else {
                // Below API 33 only the untyped overload exists, so the deprecated call is kept
                // behind the version check.
                @Suppress("DEPRECATION")
                (args.getParcelableArrayList<CountryListResp>(
                    ARGUMENT_DATA_LIST
                ))

            }?.toMutableList()

            list?.let {
                dataList = it
            }
        }

        val rootView: View = inflater.inflate(R.layout.dialog_master_country_bottom_shape, container, false)
        rootView.findViewById<TextView>(R.id.tv_action_cancel).setOnClickListener {
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.tv_action_save).setOnClickListener {
            mOnDialog?.let {
                // Sends the adapter's current selection, or -1 if the adapter is null, before the
                // dialog is dismissed.
                it.onCountrySave(mAdapter?.currentSelectPosition ?: -1)
            }
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_mine_address).setText(country)
        rl_bottom_list = rootView.findViewById<RecyclerView>(R.id.rv_region)
        // Bottom padding equal to the virtual bar height keeps the last rows from sitting under
        // that bar.
        rootView.setPadding(0, 0, 0, AppHeightUtils.getVirtualBarHeight(rootView.context))
        rl_bottom_list.setLayoutManager(LinearLayoutManager(context))
        // Refills the adapter now that dataList and index hold the argument values, replacing the
        // empty data set in onCreate.
        mAdapter?.setData(dataList.toMutableList(), index)
        rl_bottom_list.setAdapter(mAdapter)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Full width, with the height taken from getHeight, which returns wrap-content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getHeight())
                window.setGravity(80)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.6f)
                // With cancelling off, a back press or a tap outside no longer closes the dialog.
                setCancelable(false)
                window.setWindowAnimations(R.style.dialog_animation)
            }
        }
    }

    fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    public fun setInterface(interfacCountry: onMasterCountryBottomDialog) {
        mOnDialog = interfacCountry
    }

    interface onMasterCountryBottomDialog {
        fun onCountrySave(position: Int)
    }
}
