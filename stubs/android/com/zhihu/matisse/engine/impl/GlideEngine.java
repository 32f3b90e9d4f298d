// Stand-in for the Matisse library (not served on Maven Central): the engine that would draw the
// picker's thumbnails. The stand-in has no picker screen, so it draws nothing.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
