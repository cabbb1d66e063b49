/*
 * Paints the renderer's surface opaque black once through GL ES 2 on EGL10. Each call builds its
 * own display, config, context and window surface, makes them current, clears and swaps, then
 * tears them down in reverse order, so no EGL state outlives the call. A null renderer or a null
 * surface from it makes the call do nothing.
 */
package fr.telrobex.player.util

import android.opengl.GLES20
import android.view.Surface

import fr.telrobex.player.core.video.SurfaceRenderer

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

object SurfaceUtils {
    private const val EGL_OPENGL_ES2_BIT = 0x0004
    private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
    private const val CONST_ATTRIB = 8

    fun clearSurface(surfaceRenderer: SurfaceRenderer?) {
        surfaceRenderer?.getSurface()?.also { surface ->
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, null)
            // Asks for CONST_ATTRIB bits in each of red, green, blue and alpha and for an ES 2
            // renderable config, with EGL_NONE ending the list.
            val configAttributes = intArrayOf(
                EGL10.EGL_RED_SIZE, CONST_ATTRIB,
                EGL10.EGL_GREEN_SIZE, CONST_ATTRIB,
                EGL10.EGL_BLUE_SIZE, CONST_ATTRIB,
                EGL10.EGL_ALPHA_SIZE, CONST_ATTRIB,
                EGL10.EGL_RENDERABLE_TYPE,
                EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE, 0,
                EGL10.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            egl.eglChooseConfig(display, configAttributes, configs, 1, numConfigs)
            val config = configs[0]
            // Client version 2 makes this an ES 2 context, which the GLES20 calls below need.
            val contextAttributes = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            val context = egl.eglCreateContext(
                display,
                config,
                EGL10.EGL_NO_CONTEXT,
                contextAttributes
            )
            val windowSurfaceAttributes = intArrayOf(
                EGL10.EGL_NONE
            )
            // Before Jelly Bean MR1 a Surface cannot be used directly as a native window, so the view is used instead
            val wSurface = egl.eglCreateWindowSurface(
                display,
                config,
                if (surface is Surface && !DeviceUtil.hasJellybeanMr1()) surfaceRenderer.surfaceView else surface,
                windowSurfaceAttributes
            )
            // The clear only reaches the window surface once it and the context are current on
            // this thread.
            egl.eglMakeCurrent(display, wSurface, wSurface, context)
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            // Swapping presents the cleared buffer; without it the black frame is not shown before
            // the surface is destroyed.
            egl.eglSwapBuffers(display, wSurface)
            egl.eglDestroySurface(display, wSurface)
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            egl.eglDestroyContext(display, context)
            egl.eglTerminate(display)
        }
    }
}
