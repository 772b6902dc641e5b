/*
 * Fans log calls out to registered trees. forest is a Tree whose methods each loop over the trees
 * array and repeat the call with the same arguments. With an empty array, calls through forest do
 * nothing. The loop reads the array reference once, so a replaced array takes effect on the next
 * call.
 */
package logging

object Logger {
    @JvmField
    @Volatile
    var trees: Array<Tree> = emptyArray()

    @JvmField
    val forest = ForestTree()


    abstract class Tree {
        // Each thread holds its own tag value, so setting it on one thread leaves the others
        // unchanged.
        val tag = ThreadLocal<String>()

        abstract fun verbose(message: String?, vararg args: Any)

        abstract fun debug(message: String?, vararg args: Any)

        abstract fun info(message: String?, vararg args: Any)

        abstract fun warn(message: String?, vararg args: Any)

        abstract fun error(t: Throwable?)

        abstract fun errorWithMessage(t: Throwable?, message: String?, vararg args: Any)
    }

    class ForestTree : Tree() {

        override fun verbose(message: String?, vararg args: Any) {
            // forest must not be placed in trees, since each call would then re-enter itself
            // without end.
            for (tree in trees) {
                tree.verbose(message, *args)
            }
        }

        override fun debug(message: String?, vararg args: Any) {
            for (tree in trees) {
                tree.debug(message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any) {
            for (tree in trees) {
                tree.info(message, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any) {
            for (tree in trees) {
                tree.warn(message, *args)
            }
        }

        override fun error(t: Throwable?) {
            for (tree in trees) {
                tree.error(t)
            }
        }

        override fun errorWithMessage(t: Throwable?, message: String?, vararg args: Any) {
            for (tree in trees) {
                tree.errorWithMessage(t, message, *args)
            }
        }

    }
}
