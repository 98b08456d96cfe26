package com.pellador.ulink.dal;

/**
 * One interface serves both lists. The type argument chooses interests or tags.
 */
public interface ITagSelectDAL {
    /**
     * 加载标签
     * @param type  1为兴趣， 2为标签
     */
    void loadTags(int type);
}
