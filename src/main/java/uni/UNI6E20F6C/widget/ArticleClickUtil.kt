/*
 * Holds at most one click listener for normal articles and one for moment articles, and builds
 * them from lambdas. Each register or doOnClick method wraps the given lambdas in an anonymous
 * listener, stores it through the matching setter, and returns it. The getters read the stored
 * listener back. Every builder replaces the listener of its kind. For example, doOnClickAvatar
 * followed by doOnClickItem leaves only the item handler active. To handle several events at once,
 * pass all the handlers to one register call.
 */
package uni.UNI6E20F6C.widget

class ArticleClickUtil {

    /**
     * Null until a register, doOnClick or set call runs; the widget then skips the click.
     */
    internal var articleWidgetNormalClickListener: ArticleWidgetNormalClickListener<Any?>? = null

    /**
     * Filled only by the moment builders or setArticleWidgetMomentClickListener. It is kept apart
     * from the normal listener, so setting one leaves the other untouched.
     */
    internal var articleWidgetMomentClickListener: ArticleWidgetMomentClickListener<Any?>? = null

    /**
     * Any lambda left out defaults to a no-op, so clicks of that kind do nothing. The built
     * listener is returned and also stored, replacing any earlier normal listener.
     */
    fun <T> registerNormalArticleClickListener(
        doOnClickAvatar: (userId: String) -> Unit = {},
        doOnClickItem: (data: T, contentId: String, type: Int) -> Unit = { _, _, _ -> }
    ): ArticleWidgetNormalClickListener<T> {
        return object : ArticleWidgetNormalClickListener<T> {
            override fun clickAvatar(userId: String) {
                doOnClickAvatar(userId)
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
                doOnClickItem(data, contentId, type)
            }
        }.also {
            setArticleWidgetNormalClickListener(it)
        }
    }

    /**
     * This is the five-event form for moment items. Each omitted handler is a no-op. The result
     * replaces the stored moment listener, including one built by doOnClickFollow, doOnClickLike
     * or doOnClickComment.
     */
    fun <T> registerMomentArticleClickListener(
        doOnClickAvatar: (userId: String) -> Unit = {},
        doOnClickItem: (data: T, contentId: String, type: Int) -> Unit = { _, _, _ -> },
        doOnClickFollow: (accountId: String, isCare: Int) -> Unit = { _, _ -> },
        doOnClickLike: (isLike: Int, type: Int, contentId: String) -> Unit = { _, _, _ -> },
        doOnClickComment: (data: T, contentId: String, type: Int) -> Unit = { _, _, _ -> },
    ): ArticleWidgetMomentClickListener<T> {
        return object : ArticleWidgetMomentClickListener<T> {
            override fun clickAvatar(userId: String) {
                doOnClickAvatar(userId)
            }

            override fun clickComment(data: T, contentId: String, type: Int) {
                doOnClickComment(data, contentId, type)
            }

            override fun clickFollow(accountId: String, isCare: Int) {
                doOnClickFollow(accountId, isCare)
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
                doOnClickItem(data, contentId, type)
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
                doOnClickLike(isLike, type, contentId)
            }
        }.also {
            setArticleWidgetMomentClickListener(it)
        }
    }

    /**
     * The data passed to clickItem has the listener's type T. The contentId and type values are
     * handed through unchanged to the caller's lambda.
     */
    interface ArticleWidgetNormalClickListener<T> {
        fun clickAvatar(userId: String)
        fun clickItem(data: T, contentId: String, type: Int)
    }

    interface ArticleWidgetMomentClickListener<T> {
        fun clickAvatar(userId: String)
        fun clickItem(data: T, contentId: String, type: Int)
        fun clickFollow(accountId: String, isCare: Int)
        fun clickLike(isLike: Int, type: Int, contentId: String)
        fun clickComment(data: T, contentId: String, type: Int)
    }

    fun <T> setArticleWidgetNormalClickListener(articleWidgetClickListener: ArticleWidgetNormalClickListener<T>) {
        // The cast widens T to Any? so a single field can hold a listener for any data type.
        // Generics are erased, so the cast is never checked at runtime. Data of the wrong type
        // fails only inside the caller's own lambda.
        @Suppress("UNCHECKED_CAST")
        this.articleWidgetNormalClickListener = articleWidgetClickListener as ArticleWidgetNormalClickListener<Any?>
    }

    /**
     * This is an unchecked cast back to the caller's T. If nothing has been set yet, the field is
     * null and casting it to the non-null listener type throws.
     */
    fun <T> getArticleWidgetNormalClickListener() =
        articleWidgetNormalClickListener as ArticleWidgetNormalClickListener<T>

    fun <T> setArticleWidgetMomentClickListener(articleWidgetMomentClickListener: ArticleWidgetMomentClickListener<T>) {
        @Suppress("UNCHECKED_CAST")
        this.articleWidgetMomentClickListener = articleWidgetMomentClickListener as ArticleWidgetMomentClickListener<Any?>
    }

    /**
     * Like the normal getter, this throws if no moment listener has been stored yet, and it trusts
     * T to match what was registered.
     */
    fun <T> getArticleWidgetMomentClickListener() =
        articleWidgetMomentClickListener as ArticleWidgetMomentClickListener<T>


    /**
     * Only avatar clicks reach the action; item clicks are ignored. The stored normal listener is
     * replaced, so a handler set earlier by doOnClickItem or by a register call is lost.
     */
    fun <T> doOnClickAvatar(action: (userId: String) -> Unit): ArticleWidgetNormalClickListener<T> {
        return object : ArticleWidgetNormalClickListener<T> {
            override fun clickAvatar(userId: String) {
                action(userId)
            }

            override fun clickItem(data: T, contentId: String, type: Int) {

            }

        }.also {
            setArticleWidgetNormalClickListener(it)
        }
    }



    /**
     * This mirrors doOnClickAvatar: only item clicks run the action, and avatar clicks are
     * dropped.
     */
    fun <T> doOnClickItem(action: (data: T, contentId: String, type: Int) -> Unit): ArticleWidgetNormalClickListener<T> {
        return object : ArticleWidgetNormalClickListener<T> {
            override fun clickAvatar(userId: String) {
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
                action(data, contentId, type)
            }
        }.also {
            setArticleWidgetNormalClickListener(it)
        }
    }

    /**
     * Only follow clicks run the action; the other four moment events are no-ops. Calling this
     * after doOnClickLike keeps only the follow handler.
     */
    fun <T> doOnClickFollow(action: (accountId: String, isCare: Int) -> Unit): ArticleWidgetMomentClickListener<T> {
        return object : ArticleWidgetMomentClickListener<T> {
            override fun clickAvatar(userId: String) {
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
            }

            override fun clickFollow(accountId: String, isCare: Int) {
                action(accountId, isCare)
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
            }

            override fun clickComment(data: T, contentId: String, type: Int) {
            }

        }.also {
            setArticleWidgetMomentClickListener(it)
        }
    }

    /**
     * Only like clicks reach the action, with the arguments in the order isLike, type, contentId.
     * This replaces any stored moment listener.
     */
    fun <T> doOnClickLike(action: (isLike: Int, type: Int, contentId: String) -> Unit): ArticleWidgetMomentClickListener<T> {
        return object : ArticleWidgetMomentClickListener<T> {
            override fun clickAvatar(userId: String) {
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
            }

            override fun clickFollow(accountId: String, isCare: Int) {
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
                action(isLike, type, contentId)
            }

            override fun clickComment(data: T, contentId: String, type: Int) {
            }
        }.also {
            setArticleWidgetMomentClickListener(it)
        }
    }

    /**
     * Only comment clicks run the action; the other moment events do nothing. This listener
     * replaces the stored one, so only the last builder called takes effect.
     */
    fun <T> doOnClickComment(action: (data: T, contentId: String, type: Int) -> Unit): ArticleWidgetMomentClickListener<T> {
        return object : ArticleWidgetMomentClickListener<T> {
            override fun clickAvatar(userId: String) {
            }

            override fun clickItem(data: T, contentId: String, type: Int) {
            }

            override fun clickFollow(accountId: String, isCare: Int) {
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
            }

            override fun clickComment(data: T, contentId: String, type: Int) {
                action(data, contentId, type)
            }
        }.also {
            setArticleWidgetMomentClickListener(it)
        }

    }

    }
