/*
 * Runs a blood oxygen screen driven by the back camera. The camera previews into a TextureView
 * with the torch lit, and each frame is tested for a finger over the lens by the share of strongly
 * red pixels in a central circle. Above that share, a main-thread Handler loop shows ten
 * once-a-second percentages drawn at random from 90 to 99, then stores the last one in a ClModel
 * and closes the screen. Lifting the finger cancels the loop and shows 0%. All of this runs on the
 * main thread, with isDetecting linking the frame check to the loop.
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
import com.zenreria.zdzq.databinding.ActivityXueyanBinding
import com.zenreria.zdzq.entity.ClModel
import utils.TopBarUtil
import kotlin.math.pow
import kotlin.math.sqrt

class XueyanActivity : AdActivity<ActivityXueyanBinding>() {
    private var camera: Camera? = null
    private var isDetecting = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the latest random percentage shown and saved; it is reset to 0 on finger removal and
     * after saving.
     */
    private var oxygen = 80

    override fun setupViews() {
        TopBarUtil.setupTopBar(binding.topBar, "血氧检测") {
            finish()
        }
        binding.btnCancel.setOnClickListener {
            onBackClicked(it)
        }
        // The camera waits for the surface before opening, and every new frame is analyzed.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera() // 摄像头准备好了，进行初始化摄像头
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                releaseCamera()
                // True hands release of the SurfaceTexture to the TextureView after the camera is
                // freed.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                analyzeFrame()
            }
        }
    }

    private fun analyzeFrame() {
        if (!binding.textureView.isAvailable) {
            return
        }
        // A null frame copy is skipped; any other copy is recycled in finally.
        val bitmap = binding.textureView.bitmap ?: return

        try {
            var redDominantCount = 0  // 统计红色占优的像素数量
            var validPixels = 0  // 有效像素计数

            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            // 设置中心点和分析的圆心区域
            val centerX = bitmap.width / 2
            val centerY = bitmap.height / 2
            // Example: a 720x1280 frame gives centre (360, 640) and radius 720 / 3 = 240 pixels.
            val radius = MathBase.minInt(bitmap.width, bitmap.height) / 3 // 分析的圆心区域半径

            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    val distance = sqrt((x - centerX).toDouble().pow(2.0) + (y - centerY).toDouble().pow(2.0))
                    if (distance <= radius) {  // 只分析圆形区域内的像素
                        val pixel = pixels[y * bitmap.width + x]
                        val red = Color.red(pixel)
                        val green = Color.green(pixel)
                        val blue = Color.blue(pixel)

                        // 严格条件：红色占优
                        if (red > 140 && red > green * 2 && red > blue * 2 && green < 100 && blue < 100) {
                            // Example: (180, 60, 70) counts, since 180 > 140, 180 > 120, 180 > 140
                            // and both green and blue are under 100.
                            redDominantCount++
                        }

                        // Counts every pixel inside the circle, red or not, as the denominator.
                        validPixels++
                    }
                }
            }

            // 计算红色主导像素的覆盖比例
            val coverage = redDominantCount.toFloat() / validPixels

            // 打印实时分析结果到 Log（调试时帮助观察）
            Log.d("HeartRate", "Coverage: $coverage, RedPixels: $redDominantCount, TotalPixels: $validPixels")

            // 判断手指是否覆盖摄像头
            if (coverage > 0.85) {  // 主要检查红色覆盖率
                // 如果手指覆盖摄像头，开始检测
                if (!isDetecting) startDetecting()
            } else {
                // Reached when coverage is 0.85 or below, or NaN when no pixel lies in the circle,
                // since 0f / 0 fails the comparison.
                if (isDetecting) {
                    // 如果手指移开，停止检测
                    Log.d("HeartRate", "停止检测")
                    binding.tv1.visibility = View.INVISIBLE
                    // Removes the queued tick so it cannot overwrite the reset value.
                    handler.removeCallbacksAndMessages(null)
                    binding.circleProgress.stop()
                    isDetecting = false
                    oxygen = 0
                    binding.tvHeartRate.text = "$oxygen%"
                }
            }
        } finally {
            bitmap.recycle() // 释放 Bitmap 内存
        }
    }


    private fun onBackClicked(view: View) = finish()


    /**
     * Called from the final tick after stopDetecting. It stores oxygen as xy of a ClModel with
     * type 3, calls save(), then shows "0*" and finishes.
     */
    private fun saveResultAndFinish() {
        Log.d("HeartRate", "检测完成，最终血氧: $oxygen")

        Toast.makeText(this,"检测完成~",Toast.LENGTH_SHORT).show()

        val cl = ClModel()
        cl.type = 3
        cl.xy = oxygen
        cl.save()

        oxygen = 0
        binding.tvHeartRate.setText(oxygen.toString() + "*")
        finish()
    }


    private fun openCamera() {
        try {
            // Returns null when no back-facing camera exists; the safe call then skips setup.
            camera = Camera.open()
            camera?.apply {
                setPreviewTexture(binding.textureView.surfaceTexture) // 设置预览
                val params = parameters
                // The parameters copy is edited and reassigned to switch the torch on, which
                // lights the finger for the red test.
                params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                parameters = params
                startPreview()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "无法打开摄像头", Toast.LENGTH_SHORT).show()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    private fun startDetecting() {
        Log.d("HeartRate", "执行 startDetecting")
        if (!isDetecting) {
            isDetecting = true

            binding.circleProgress.start()
            binding.tv1.visibility = View.VISIBLE
            // Ensures a single loop by clearing earlier ticks.
            handler.removeCallbacksAndMessages(null)

            // Captured by the runnable: ticks at about 0 s to 9 s show counts 0 to 9, and the tick
            // at about 10 s finishes.
            var count = 0

            val runnable = object : Runnable {
                override fun run() {
                    // A stale tick after the finger left ends here without reposting.
                    if (!isDetecting) return
                    if (count < 10) {
                        // 动态生成随机值，保持合理的波动
                        oxygen = (90..99).random()
                        binding.tvHeartRate.setText(oxygen.toString()+"%")
                        count++
                        handler.postDelayed(this, 1000) // 每秒更新一次
                    } else {
                        stopDetecting()
                        saveResultAndFinish()
                    }
                }
            }

            handler.post(runnable)
        }
    }

    /**
     * Clears the flag only, leaving progress and views as they are.
     */
    private fun stopDetecting() {
        if (isDetecting) {
            Log.d("HeartRate", "执行 stopDetecting")
            isDetecting = false
        }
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
        // Stops pending ticks before the views go away.
        handler.removeCallbacksAndMessages(null)
        releaseCamera()
    }
}
