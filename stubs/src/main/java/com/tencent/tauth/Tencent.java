// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): the app only declares a field of
// this type and never calls it.
package com.tencent.tauth;

public class Tencent {
}
