/*
 * Vision-check screen. Its add button calls showAd, and each time onResumeLater runs it posts an
 * input dialog; confirmed left and right values are saved as a type 4 ClModel.
 */
package com.zenreria.zdzq.activty

import android.os.Handler
import android.os.Looper
import android.view.View
import com.health.monitor.app.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivitySlBinding
import com.zenreria.zdzq.entity.ClModel
import app.dialog.InputDialog
import utils.TopBarUtil

class SlActivity : AdActivity<ActivitySlBinding>() {
    private val handler = Handler(Looper.getMainLooper())
    private var threshold = 80
    override fun setupViews() {
        val topBar = binding.topBar
        TopBarUtil.setupTopBar(topBar, "视力检测") { this.finish() }
        topBar.addRightTextButton("添加", R.id.topbar_right_btn)
            .setOnClickListener { onAddClicked(it) }
    }

    override fun onResumeLater() {
        super.onResumeLater()

        // Posting defers the dialog until the main thread finishes its current work.
        binding.topBar.post(::postSaveData)
    }

    private fun onAddClicked(v: View) {
        showAd()
    }
    private fun postSaveData() {
        InputDialog.showDialog(activity, SlDataCallback())
    }

    /**
     * 成功回调方法
     */
    class SlDataCallback : InputDialog.InputListener {
        override fun onCancel() {}

        /**
         * The two strings are stored exactly as entered; cancelling saves nothing.
         */
        override fun onConfirm(leftsl: String, rightsl: String) {
            ClModel().run {
                type = 4
                this.leftsl = leftsl
                this.rightsl = rightsl
                save()
            }
        }
    }
}
