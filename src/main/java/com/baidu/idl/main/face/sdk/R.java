package com.baidu.idl.main.face.sdk;

/**
 * Resource constants. The value is computed at build time and should be treated as an opaque value.
 */
public final class R {
  private R() {}
}
