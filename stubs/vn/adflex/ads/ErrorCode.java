// Stand-in for the Adflex SDK: why an ad failed to load. With no network, none ever does.
package vn.adflex.ads;

public enum ErrorCode {
}
