/*
 * Shows an academy home screen for the signed-in account: the user's role and name, a four-column
 * grid of icons, and up to three content modules. initData attaches the presenter and asks it for
 * data, and the presenter answers through showAcademyInfo, which fills the icon grid and passes
 * three radioList entries to the module helpers. Every tap, whether on an icon, an item or a
 * "more" link, opens WebViewActivity with a "content_path" extra and no transition animation. The
 * models assigned in showAcademyInfo rely on the adapter that initView installs on the grid. The
 * presenter is detached in onDestroy.
 */
package com.teltator.installer.main.ui.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.AcademyIndexConfigResp
import com.teltator.installer.data.network.resp.Icon
import com.teltator.installer.data.network.resp.ItemData
import com.teltator.installer.data.network.resp.ModuleContent
import com.teltator.installer.databinding.ActivityAcademyBinding
import com.teltator.installer.databinding.FragmentAcademyContentGridTemplateBinding
import com.teltator.installer.databinding.FragmentAcademyContentLinearTemplateBinding
import com.teltator.installer.databinding.ItemAcademyNavigationBarBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.main.bean.AcademyData
import com.teltator.installer.main.contract.AcademyContract
import com.teltator.installer.main.presenter.AcademyPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcademyActivity : Hilt_AcademyActivity<ActivityAcademyBinding>(R.layout.activity_academy), AcademyContract.View {

    /**
     * Supplied by Hilt field injection, so it must not be read before the activity has been
     * injected.
     */
    @Inject
    lateinit var presenter: AcademyPresenter


    override fun initData() {
        // Attaching before the request means the presenter already has this view when it delivers
        // data, loading or error callbacks.
        presenter.attachView(this)
        presenter.getAcademyData()
    }

    override fun initView() {
        /**
         * 填充状态栏
         */
        StatusBarUtil.setPadding(this, viewBinding.ivBacks)
        viewBinding.ivBacks.setOnClickListener {
            finish()
        }
        // Four items per row; each Icon model is bound to item_academy_navigation_bar.
        viewBinding.rvIconList.grid(4).setup {

            addType<Icon>(R.layout.item_academy_navigation_bar)

            onClick(R.id.linear_navigation_item) {
                val intent = Intent(this@AcademyActivity, WebViewActivity::class.java)
                // Only the second and third icons (positions 1 and 2) send a single-space
                // "content_title"; the other icons send no title extra at all.
                if (modelPosition == 1 || modelPosition == 2) {
                    intent.putExtra("content_title", " ")
                }
                intent.putExtra("content_path", getModel<Icon>(modelPosition).url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this@AcademyActivity.startActivity(intent)
                // Passing 0 for both animations makes the WebView screen appear without a
                // transition; the same pattern follows every launch below.
                this@AcademyActivity.overridePendingTransition(0, 0)
            }

            onBind {
                val binding = getBinding<ItemAcademyNavigationBarBinding>()
                val model = getModel<Icon>()
                binding.textTitle.text = model.name
                // Glide is tied to the item's root view, so the request follows that view's
                // lifecycle.
                Glide.with(binding.root).load(model.icon).into(binding.icon)
            }
        }
    }

    /**
     * 入驻账号信息展示
     */
    override fun showAcademyInfo(resp: AcademyData) {
        val academyIndexConfigResp: AcademyIndexConfigResp = resp.academyIndexConfigResp

        /**
         * 设置用户角色
         */
        var roleName = when (resp.userType) {
            // AGENT maps to the distributor label; INSTALLER and any unknown userType both fall
            // back to the installer label.
            AccountTypeEnum.AGENT.type -> {
                resources.getString(R.string.string_distributor)
            }

            AccountTypeEnum.INSTALLER.type -> {
                resources.getString(R.string.string_installer)
            }

            else -> {
                resources.getString(R.string.string_installer)
            }
        }
        viewBinding.textAccountType.text = roleName
        // The label is hidden only when the resolved string resource is blank.
        viewBinding.textAccountType.visibility = if (roleName.isBlank()) View.INVISIBLE else View.VISIBLE

        viewBinding.rvIconList.models = academyIndexConfigResp.iconList
        viewBinding.textAccountName.text = "${academyIndexConfigResp.firstName} ${academyIndexConfigResp.lastName}"
        // At least three entries are needed. Entries 0, 1 and 2 fill webinar, solution and video
        // in that order, and any later entries are ignored. With two or fewer entries no module is
        // filled, so all three keep their layout visibility.
        if ((academyIndexConfigResp.radioList?.size ?: 0) > 2) {
            initWebinar(academyIndexConfigResp.radioList[0])
            initSolution(academyIndexConfigResp.radioList[1])
            initInstallationsVideo(academyIndexConfigResp.radioList[2])
        }
    }

    private fun initWebinar(content: ModuleContent) {
        viewBinding.moduleWebinar.textModuleTitle.text = content.name
        initModule(content.moreUrl, content.dataManageList, viewBinding.moduleWebinar)
    }

    private fun initSolution(content: ModuleContent) {
        viewBinding.moduleSolution.textModuleTitle.text = content.name
        initModule(content.moreUrl, content.dataManageList, viewBinding.moduleSolution)
    }

    private fun initInstallationsVideo(content: ModuleContent) {
        val fragmentAcademyContentLinearTemplateBinding = viewBinding.moduleInstallationsVideo
        fragmentAcademyContentLinearTemplateBinding.textTitle.text = content.name
        initVideoModule(content.moreUrl, content.dataManageList, fragmentAcademyContentLinearTemplateBinding)
    }

    /**
     * Fills one grid-style module from up to four items. resp is the module's moreUrl, which the
     * More button opens.
     */
    private fun initModule(resp:String,list: MutableList<ItemData>,binding:FragmentAcademyContentGridTemplateBinding){
        // The module starts hidden in the layout and shows once it has content to fill.
        binding.root.visibility = View.VISIBLE
        // 条目位于子View索引2到5
        for (i in 2 until 6){
            val linear = binding.linearItems[i] as LinearLayoutCompat
            linear.setOnClickListener {
                val intent = Intent(this@AcademyActivity, WebViewActivity::class.java)
                // If there is no matching item, the extra is an empty string. For example, with
                // two items, tapping child 5 sends "".
                intent.putExtra("content_path", if (list.size>(i-2)){list[i-2].deatilPage} else{""})
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            val relative = linear.getChildAt(0) as RelativeLayout
            if (list.size<=(i-2)){
                linear.visibility = View.INVISIBLE

            }else{
                // A null thumb skips the image load, and the view keeps whatever image the layout
                // gives it.
                if (list[i-2].thumb!=null){
                    Glide.with(binding.root).load(if(list.size>(i-2)){list[i-2].thumb} else{""}).into(relative.getChildAt(0) as ImageFilterView)
                }
                // The language badge is shown only when type is non-empty and language is neither
                // blank nor the literal text "null".
                if (list[i-2].type?.isNotEmpty() == true&&list.size>(i-2)){
                    if (!list[i-2].language.isNullOrBlank()&&list[i-2].language!="null"){
                        (relative.getChildAt(1) as TextView).visibility = View.VISIBLE
                        (relative.getChildAt(1) as TextView).text = list[i-2].language
                    }
                }
                (linear.getChildAt(1) as TextView).text = if (list.size>(i-2)){list[i-2].title} else{""}
                // This listener is set inside the loop, so the More button only gets one when the
                // list has at least one item.
                binding.buttonMore.setOnClickListener {
                    val intent = Intent(this@AcademyActivity, WebViewActivity::class.java)
                    intent.putExtra("content_path", resp)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }
            
        }
        
        
    }

    /**
     * Fills the video module. Children 0 to 3 of linearItems map directly to list indices 0 to 3,
     * and children beyond the list size become INVISIBLE.
     */
    private fun initVideoModule(resp:String,list: MutableList<ItemData>,binding:FragmentAcademyContentLinearTemplateBinding){
        binding.root.visibility = View.VISIBLE
        for (i in 0 until 4){
            val linear = binding.linearItems[i] as LinearLayoutCompat
            val relative = linear.getChildAt(0) as RelativeLayout
            linear.setOnClickListener {
                val intent = Intent(this@AcademyActivity, WebViewActivity::class.java)
                intent.putExtra("content_path", list[i].deatilPage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            if (list.size<=i){
                linear.visibility = View.INVISIBLE

            }else{
                Glide.with(binding.root).load(list.get(i).thumb).into(relative.getChildAt(0) as ImageFilterView)
                (linear.getChildAt(1) as TextView).text = list.get(i).title
            }

        }
        // Unlike the grid module, the More link gets its listener whether or not the list has
        // items.
        binding.textMore.setOnClickListener {
            val intent = Intent(this@AcademyActivity, WebViewActivity::class.java)
            intent.putExtra("content_path", resp)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops the presenter from holding or calling back into
        // this destroyed activity.
        presenter.detachView()
    }

    override fun getBinding(): ActivityAcademyBinding = ActivityAcademyBinding.inflate(layoutInflater)

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

}
