/*
 * Shows a full-screen camera preview at maximum zoom on a TextureView. The camera opens only once
 * a surface exists and permission is held. It opens from whichever of the surface callback, the
 * permission result or onResume comes last. One Camera handle is shared by these paths until the
 * surface goes or the activity pauses.
 */
package com.obraren.greatweather.page.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.TextureView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Magnifier tool: the back camera's preview at its greatest zoom.
 */
@Suppress("DEPRECATION")
class CameraActivity : AppCompatActivity(), TextureView.SurfaceTextureListener {

    private lateinit var preview: TextureView
    private var camera: Camera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = TextureView(this)
        preview.surfaceTextureListener = this
        setContentView(preview)
        // Without permission the activity only asks here; the preview starts later, from the
        // permission result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs whatever the user answered; openCamera checks the permission itself, so a refusal
        // just leaves the view empty. Without a surface yet, onSurfaceTextureAvailable opens it
        // later.
        if (requestCode == REQUEST_CAMERA && preview.isAvailable) {
            openCamera(preview.surfaceTexture)
        }
    }

    private fun openCamera(surface: SurfaceTexture?) {
        // These guards let several callbacks call this in any order: a second call while open, a
        // missing surface or no permission does nothing.
        if (camera != null || surface == null ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Camera.open gives null when there is no back camera and throws when the camera is busy;
        // both leave camera null and the view blank.
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        }
        camera?.run {
            val params = parameters
            // The parameters object is a copy, so the zoom takes effect only when assigned back;
            // cameras without zoom keep their normal view.
            if (params.isZoomSupported) {
                params.zoom = params.maxZoom
                parameters = params
            }
            setPreviewTexture(surface)
            startPreview()
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onResume() {
        super.onResume()
        if (preview.isAvailable) {
            openCamera(preview.surfaceTexture)
        }
    }

    override fun onPause() {
        // Released before super.onPause so the camera is free while paused; onResume reopens it if
        // the surface is still there.
        releaseCamera()
        super.onPause()
    }

    private fun releaseCamera() {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }

    companion object {
        private const val REQUEST_CAMERA = 1
    }
}
