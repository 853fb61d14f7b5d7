// Stand-in for the Adflex SDK: an ad request.
package vn.adflex.ads;

public class AdsRequest {
}
