// Stand-in for the ad SDK: the listener of a insert ad.
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
