/*
 * Runs a camera heart-rate screen. The camera previews into a TextureView with the torch on, and
 * each updated frame is checked for how much of a central circle is strongly red. Above 85%
 * coverage, a one-second main-thread loop shows random 75–100 bpm values ten times, then saves the
 * last one as a type 1 ClModel and closes. Falling below 85% first stops the loop and resets the
 * display. The camera opens when the surface appears or on resume, and is released on pause,
 * surface loss and destroy.
 */
package com.zenreria.zdzq.activty

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.Toast
import app.math.MathBase
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMeasurementBinding
import com.zenreria.zdzq.entity.ClModel
import utils.TopBarUtil
import kotlin.math.pow
import kotlin.math.sqrt

class MeasurementActivity : AdActivity<ActivityMeasurementBinding>() {
    /**
     * All loop runnables run on the main thread, so they can update views directly, and
     * removeCallbacksAndMessages(null) clears every one of them.
     */
    private val handler = Handler(Looper.getMainLooper()) // 主线程 Handler
    /**
     * Set only by startDetecting and cleared on loss of coverage or on completion; both the
     * per-frame check and the loop read it, so one frame stream cannot start two loops.
     */
    private var detecting = false        //检测状态
    private var heartRate = 80

    private var camera: Camera? = null

    override fun setupViews() {
        //设置监听
        TopBarUtil.setupTopBar(binding.topBar, "心率检测") {
            this.finish()
        }
        binding.btnCancel.setOnClickListener {
            onBackClicked(it)
        }
        //设置监听器
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Opened here and in onResume, once the TextureView's SurfaceTexture exists, because
                // setPreviewTexture needs it.
                openCamera()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                releaseCamera()
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                analyzeFrame()
            }
        }
    }

    private fun openCamera() {
        try {
            // A failure while opening or configuring is printed and told to the user; no preview
            // and no frame analysis follow.
            camera = Camera.open()
            camera?.let {
                it.setPreviewTexture(binding.textureView.surfaceTexture)
                // 打开闪光灯
                val params = it.parameters
                // Torch mode keeps the flash lit during preview, so a fingertip over the lens
                // shows up as red.
                params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                it.parameters = params
                it.startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "无法打开摄像头", Toast.LENGTH_SHORT).show()
        }
    }

    private fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    /**
     * Called on every frame update; the whole bitmap taken from the TextureView is scanned, but
     * only points inside the centre circle are counted.
     */
    private fun analyzeFrame() {
        if (!binding.textureView.isAvailable) return

        val bitmap = binding.textureView.bitmap ?: return
        try {
            // 创建临时像素数组
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            // 计算中心圆形区域
            val centerX = bitmap.width / 2
            val centerY = bitmap.height / 2
            // For a 1080x1920 frame, the centre is (540, 960) and the radius is 1080 / 3 = 360.
            val radius = MathBase.minInt(bitmap.width, bitmap.height) / 3

            // 统计圆形区域内的红色像素
            var redPixels = 0
            var totalPixels = 0

            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    // 计算当前点到中心的距离
                    val distance = sqrt((x - centerX).toDouble().pow(2) +
                            (y - centerY).toDouble().pow(2))
                    if (distance <= radius) {
                        // Pixels are stored row by row, so (x, y) sits at y * width + x.
                        val pixel = pixels[y * bitmap.width + x]
                        if (isReddishPixel(pixel)) {
                            redPixels++
                        }
                        totalPixels++
                    }
                }
            }

            // 计算红色像素占圆形区域的比例
            val coverage = redPixels.toFloat() / totalPixels
            Log.d("HeartRate", "Coverage: $coverage, RedPixels: $redPixels, TotalPixels: $totalPixels")

            // 如果红色像素超过圆形区域的85%，判定为手指
            if (coverage > 0.85) {
                // Only the change from not detecting to detecting starts a loop; later
                // high-coverage frames do nothing.
                if (!detecting) startDetecting()
            } else {
                if (detecting) {
                    Log.d("HeartRate", "停止检测")
                    binding.tv1.visibility = View.INVISIBLE
                    // Drops the pending tick so the loop ends at once, before the flag is cleared.
                    handler.removeCallbacksAndMessages(null)
                    binding.circleProgress.stop()
                    detecting = false
                    heartRate = 0
                    binding.tvHeartRate.text = "${heartRate}bpm"
                }
            }
        } finally {
            bitmap.recycle()  // 释放 bitmap 内存
        }
    }

    /**
     * For example, (200, 80, 60) passes every test, while (200, 110, 50) fails both green < 100
     * and red > 2 * green.
     */
    private fun isReddishPixel(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        // 判断是否为偏红颜色
        return red > 140 &&
                red > green * 2 &&
                red > blue * 2 &&
                green < 100 &&
                blue < 100
    }

    /**
     * The tick runs at once and then every second: ticks one to ten each store a random value from
     * 75 to 100 inclusive, and the eleventh saves, so a reading takes about ten seconds.
     */
    private fun startDetecting() {
        Log.d("HeartRate", "执行 startDetecting")
        if (detecting) return

        detecting = true
        binding.circleProgress.start()
        binding.tv1.visibility = View.VISIBLE
        // Clears any earlier tick so only this loop's runnable is queued.
        handler.removeCallbacksAndMessages(null)
        var count = 0
        handler.post(object : Runnable {
            override fun run() {
                if (!detecting) return // 检测已停止则不再继续
                if (count < 10) {
                    heartRate = (75..100).random()
                    binding.tvHeartRate.text = "${heartRate}bpm"
                    count++
                    handler.postDelayed(this, 1000)
                } else {
                    stopDetecting()
                    showResult()
                }
            }
        })
    }

    /**
     * Only clears the flag; the progress view and the displayed value are left to the caller.
     */
    private fun stopDetecting() {
        if (detecting) {
            Log.d("HeartRate", "执行 stopDetecting")
            detecting = false
        }
    }

    /**
     * Saves the current heartRate before zeroing it, then closes the screen.
     */
    private fun showResult() {
        Log.d("HeartRate", "检测完成，最终心率: $heartRate")
        Toast.makeText(this, "检测完成~", Toast.LENGTH_SHORT).show()
        ClModel().run {
            type = 1
            xlaverage = heartRate
            save()
        }
        heartRate = 0
        binding.tvHeartRate.text = "${heartRate}bpm"
        finish()
    }

    private fun onBackClicked(view: View) {
        this.finish()
    }

    override fun onResume() {
        super.onResume()
        // Taken back on return when the preview surface is still there.
        if (binding.textureView.isAvailable) openCamera()
    }

    override fun onPause() {
        super.onPause()
        // The camera and torch are let go while the screen is away.
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) // 清除所有回调和消息
        releaseCamera()
    }
}
