// Stand-in for the Adflex SDK: any ad.
package vn.adflex.ads;

public interface Ads {
}
