/*
 * Sets up a temporary EGL display, an ES 2 context and a 1x1 pbuffer surface. It makes them
 * current on the calling thread and reads GL_RENDERER as UTF-8 bytes. The finally block unbinds,
 * destroys and terminates them whether or not the read succeeds.
 */
package com.unity3d.ads.core.domain

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import com.google.protobuf.ByteString

/** The device's OpenGL ES renderer, read in a GL context of its own; empty where there is none. */
class GetAndroidOpenGLRendererInfo : GetOpenGLRendererInfo {
    operator fun invoke(): ByteString {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        // The two one-element arrays only receive EGL's major and minor version, which are never
        // read.
        EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0)
        val configs = arrayOfNulls<EGLConfig>(1)
        val attributes = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE)
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, IntArray(1), 0)
        val contextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
        val surfaceAttributes = intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE)
        // A 1x1 pbuffer is enough offscreen surface for the context to become current without any
        // window.
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttributes, 0)
        try {
            EGL14.eglMakeCurrent(display, surface, surface, context)
            return ByteString.copyFromUtf8(GLES20.glGetString(GLES20.GL_RENDERER).orEmpty())
        } finally {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
        }
    }
}
