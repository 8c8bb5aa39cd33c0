package app.main;

/**
 * 缓存记录 - 对应数据库表a中的一行(c=key, z=time, d=count)
 */
public class CacheEntry {

    /**
     * key is the table's primary key, so at most one row exists per key.
     */
    public String key;
    public long time;
    public int count;
}
