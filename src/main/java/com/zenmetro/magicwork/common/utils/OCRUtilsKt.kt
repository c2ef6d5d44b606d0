/*
 * Starts the OCR SDK's camera screen or the gallery picker and turns the returned image into an
 * ID-card recognition request for the calling Activity. initOcr sets up the native quality-control
 * helper with the OCR instance's license. ocrIDcard, OcrBankcard and the dialog start screens with
 * the request codes below, and onActivityResult maps those codes to recIDCard, which reports to
 * the caller's listener. Both camera flows write to one file, pic.jpg in filesDir, and the camera
 * result branch reads that same path back. Because ocrIDcard sets nativeEnableManual, the caller
 * must pair initOcr with release.
 */
package com.zenmetro.magicwork.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

import java.io.File

/**
 * Camera result code; onActivityResult reads the contentType extra to choose the card side.
 */
const val REQUEST_CODE_CAMERA: Int = 102

/**
 * Gallery pick codes, mapped to the "front" and "back" sides in onActivityResult.
 */
const val REQUEST_CODE_PICK_IMAGE_FRONT: Int = 201
const val REQUEST_CODE_PICK_IMAGE_BACK: Int = 202
/**
 * onActivityResult below never checks this code, so the calling Activity must handle bank card
 * results itself.
 */
const val REQUEST_CODE_BANKCARD: Int = 111

/**
 * context defaults to the receiver. Init errors reach only onError, which logs and reports them;
 * nothing is returned or thrown to the caller.
 */
fun Activity.initOcr(context: Activity = this) {
    OCR.getInstance(context).run {
        CameraNativeHelper.init(context, this.license, object : CameraNativeHelper.CameraNativeInitCallback {
            // Known codes map to a fixed message; any other code falls back to its number as text,
            // so errorCode 13 gives "13".
            override fun onError(errorCode: Int, e: Throwable?) {
                // 10: so加载失败, 11: 授权失败, 12: 初始化失败
                val msg = when (errorCode) {
                    10 -> "加载so失败，请确保apk中存在ui部分的so"
                    11 -> "授权本地质量控制token获取失败"
                    12 -> "本地质量控制"
                    else -> errorCode.toString()
                }
                Timber.e("CameraNativeHelper.init本地质量控制初始化错误，错误原因： $msg")
                // Posting it as a caught exception records it in crash reports without crashing
                // the app.
                CrashReport.postCatchedException(Exception("CameraNativeHelper.init本地质量控制初始化错误，错误原因： $msg"))
            }
        })
    }
}

//银行卡扫描
fun Activity.OcrBankcard(context: Activity = this) {
    val intent = Intent(context, CameraActivity::class.java)
    // Same pic.jpg as the ID-card flow, so each scan overwrites the previous image.
    intent.putExtra("outputFilePath", File(context.filesDir,"pic.jpg").absolutePath)
    intent.putExtra("contentType", "bankCard")
    intent.putExtra("nativeEnable",
            true)
    context.startActivityForResult(intent, REQUEST_CODE_BANKCARD)
}

//身份证扫描
fun ocrIDcard(context: Activity) {// 身份证正面拍照
    // Only the front side is requested here; the result returns under REQUEST_CODE_CAMERA.
    val intent = Intent(context, CameraActivity::class.java)
    intent.putExtra("outputFilePath", File(context.filesDir,"pic.jpg").absolutePath)
    intent.putExtra("nativeEnable",
            true)
    // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
    intent.putExtra("nativeEnableManual", true)
    // onActivityResult expects this value back in the result data and ignores the result if it is
    // missing.
    intent.putExtra("contentType", "IDCardFront")
    context.startActivityForResult(intent, REQUEST_CODE_CAMERA)
}

fun showOcrSelectDialogUI(title: String, activity: Activity, vararg items: String) {
    val builder = AlertDialog.Builder(activity)
    builder.setTitle(title)
    // Item order matters: index 0 opens the camera and index 1 opens the gallery; any further
    // items do nothing when tapped.
    builder.setItems(items) { _, which ->
        //判断是否选择相册
        when (which) {

            0 -> // 身份证正面拍照
                ocrIDcard(activity)
            // When permission is missing, it is requested under code 1000 and nothing is opened,
            // so the user must pick the gallery again after granting.
            1 -> if (checkGalleryPermission(activity)) { // 相册选择图片
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT)
            }
        }

    }
    builder.create()
    builder.show()
}

/**
 * The three checks are independent and at most one matches a given requestCode. The gallery
 * branches force-unwrap data and its Uri, so a null there throws.
 */
fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?, result: OnResultListener<IDCardResult>) {
    // 识别成功回调，身份证识别
    if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
        recIDCard(context,"front", getRealPathFromURI(context, data!!.data!!), result)
    }
    if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {

        recIDCard(context,"back", getRealPathFromURI(context, data!!.data!!), result)
    }

    // The camera result carries only contentType; the image itself is read from the fixed pic.jpg
    // path.
    if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
        val contentType = data?.getStringExtra("contentType")
        val filePath = File(context.filesDir, "pic.jpg").absolutePath
        if (!TextUtils.isEmpty(contentType)) {
            if ("IDCardFront" == contentType) {
                recIDCard(context,
                        "front", filePath, result)
            } else if ("IDCardBack" == contentType) {
                recIDCard(context,
                        "back", filePath, result)
            }
        }
    }
}

/**
 * 页面内调用的形式：识别结果回调给 result
 */
@JvmName("onActivityResultOf")
fun Activity.onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, result: OnResultListener<IDCardResult>) =
        onActivityResult(this, requestCode, resultCode, data, result)

/**
 * Resolves a content Uri to a file path through the DATA column. It falls back to Uri.path when
 * there is no cursor, no row, no such column or a null value. For example, an empty cursor makes
 * moveToFirst false, so idx is -1 and the Uri path is used.
 */
private fun getRealPathFromURI(context: Activity, contentURI: Uri): String {
    val result: String
    val cursor = context.contentResolver.query(contentURI, null, null, null, null)
    if (cursor == null) {
        result = contentURI.path!!
    } else {
        result = try {
            val idx = if (cursor.moveToFirst()) cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA) else -1
            (if (idx >= 0) cursor.getString(idx) else null) ?: contentURI.path!!
        } finally {
            // Runs even if getString throws, so the cursor is never left open.
            cursor.close()
        }
    }
    return result
}

/**
 * Returns true only when permission was already granted; a fresh request always returns false.
 */
private fun checkGalleryPermission(context: Activity): Boolean {
    val ret = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    if (ret != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                1000)
        return false
    }
    return true
}

/**
 * idCardSide is the "front" or "back" string chosen in onActivityResult.
 */
private fun recIDCard(context: Activity,idCardSide: String, filePath: String, result: OnResultListener<IDCardResult>) {
    // 身份证识别
    val param = IDCardParams()
    param.imageFile = File(filePath)
    param.idCardSide = idCardSide// 设置身份证正反面
    param.isDetectDirection = true // 是否检测身份证朝向
    param.imageQuality = 20 // 设置身份证正反面拍摄图像画质
    // The outcome goes to the listener passed to onActivityResult.
    OCR.getInstance(context).recognizeIDCard(param, result)
}

/**
 * Needed because nativeEnableManual stops CameraActivity from releasing the native model on its
 * own.
 */
fun release(){
    CameraNativeHelper.release()
}
