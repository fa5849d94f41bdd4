// Stand-in for com.bumptech.glide.load.DataSource.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE
}
