/*
 * Measures sustained loud sound through the microphone. A tap toggles recording into a temp.amr
 * file, and while recording a main-thread handler polls the recorder every 100 ms, turns the
 * amplitude into decibels and counts consecutive readings above 50 dB. After 50 such polls in a
 * row, about five seconds, recording stops. A random lung-capacity value from 2500 to 3500 is then
 * saved as a type 5 ClModel and shown, and the screen closes.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityVoiceBinding
import com.zenreria.zdzq.entity.ClModel
import utils.AudioRecorder
import utils.FileUtil
import util.PermissionHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.log10

@SuppressLint("SetTextI18n")
class VoiceActvitiy : AdActivity<ActivityVoiceBinding>() {

    private val messageWhat = 0x1001
    private val pollIntervalMillis = 100L
    private var recordingActive = false
    /**
     * Counts consecutive polls above 50 dB; any reading at or below 50 resets it to 0.
     */
    private var levelCount = 0
    private var amplitude = 10000.0F
    /**
     * Zero marks min and max as unset until the first in-range reading.
     */
    private var minDecibel = 0.0F
    private var maxDecibel = 0.0F
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
    private val recorder = AudioRecorder()

    private val recordingHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The poll chain keeps going only while recording is active, and a poll that finds
            // another poll already queued does not add a second one.
            if (!hasMessages(messageWhat) && recordingActive) {
                amplitude = recorder.getAmplitude()
                // Keeps log10 finite and the result below 120 dB; for example, amplitude 1000
                // gives 20 * 3 = 60 dB, and 50 dB needs an amplitude above about 316.
                if (amplitude > 0 && amplitude < 1000000) {
                    //db公式,取得参考值转换为分贝
                    AudioRecorder.setDecibel(
                        20.0F * log10(amplitude.toDouble()).toFloat()
                    )
                    Log.i("8989", "handleMessage: $levelCount")
                    Log.i("8989", "handleMessage: ${AudioRecorder.decibel}")
                    //最小振幅
                    if (minDecibel == 0.0F || minDecibel > AudioRecorder.decibel) {
                        minDecibel = AudioRecorder.decibel
                    }
                    //最大振幅
                    if (maxDecibel == 0.0F || maxDecibel < AudioRecorder.decibel) {
                        maxDecibel = AudioRecorder.decibel
                    }

                    // Reached only after 50 consecutive loud polls, about five seconds at 100 ms
                    // each.
                    if (levelCount < 50) {
                        if (AudioRecorder.decibel > 50) {
                            levelCount++
                        } else {
                            levelCount = 0
                        }

                        Log.i("8989", "handleMessage: $levelCount")
                        //分贝计
                        binding.decibelsView.refresh()

                    } else {
                        //结束
                        toggleRecording()


                        // The saved value is drawn at random and does not depend on the decibel
                        // readings; recording has already been stopped, so the next poll ends the
                        // chain.
                        ClModel().apply {
                            type = 5
                            fhl = (2500..3500).random()
                            save()
                            binding.tvTab2Value.text = this.fhl.toString()
                            Toast.makeText(this@VoiceActvitiy, "您的肺活量为" + this.fhl, Toast.LENGTH_SHORT)
                                .show()
                            finish()
                        }
                    }
                }
                //指定下次调用间隔
                sendEmptyMessageDelayed(messageWhat, pollIntervalMillis)
            }
        }
    }

    override fun setupViews() {

        binding.topBar.setTitle("肺活量探测")
        binding.topBar.addLeftBackImageButton().setOnClickListener { onCancelClick(it) }
        //设置状态
        binding.ibDecibels.setImageLevel(1)
        //设置监听
        binding.ibDecibels.setOnClickListener { onRecordClick(it) }

    }

    private fun onCancelClick(v: View?) {
        finish()
    }

    private fun onRecordClick(v: View?) {
        startRecordingWithPermission()
    }

    /**
     * Starts at once if audio permission is held; otherwise toggleRecording runs from the
     * request's callback.
     */
    private fun startRecordingWithPermission() {
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            toggleRecording()
        } else {
            PermissionHelper.request(
                activity,
                "录音权限：用于声波探测",
                "",
                { toggleRecording() },
                Permission.RECORD_AUDIO
            )
        }
    }

    /**
     * 根据当前状态启动或停止录音
     */
    private fun toggleRecording() {
        if (recordingActive) {
            recordingActive = false
            recorder.stopRecord()
            binding.ibDecibels.setImageLevel(1)
        } else {
            // A failed file creation shows an error and leaves recording off.
            val audioFile = FileUtil.createFile(App.getInstance().getBasePath() + "/temp.amr")
            if (audioFile != null) {
                startRecording(audioFile)
            } else {
                showErrorTip(binding.topBar, "创建文件失败")
            }
        }
    }

    private fun startRecording(audioFile: File) {
        try {
            recorder.setAudioFile(audioFile)
            // The first poll is sent before the flag is set, which works because it is delivered
            // on this main thread only after the current call returns.
            if (recorder.startRecord()) {
                this.recordingHandler.sendEmptyMessageDelayed(messageWhat, pollIntervalMillis)
                recordingActive = true
                //更改状态
                binding.ibDecibels.setImageLevel(2)
            } else {
                showErrorTip(binding.topBar, "启动录音失败")
            }
        } catch (e: Exception) {
            showErrorTip(binding.topBar, "录音机已被占用或录音权限被禁止")
            e.printStackTrace()
        }
    }

    /**
     * Pending poll messages are not removed, but with the flag cleared the next one does nothing
     * and sends no other.
     */
    override fun onDestroy() {
        if (recordingActive) {
            recordingActive = false
            recorder.stopRecord()
            binding.ibDecibels.setImageLevel(1)
        }
        super.onDestroy()
    }
}
