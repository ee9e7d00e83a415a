package io.filewalk

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

/**
 * Walks file tree starting from specified root
 * either in top-down or bottom-up direction.
 *
 * @param root root of directories tree to be walked.
 * @param direction either walking direction (top-down or bottom-up).
 */
class FileTreeWalk (private val root: File, private val direction: FileWalkDirection) : Sequence<File> {

    /**
     * Each call starts a fresh walk with its own state stack, so the sequence can be iterated more
     * than once.
     */
    override fun iterator(): Iterator<File> = FileTreeWalkIterator()

    /**
     * With Int.MAX_VALUE, the depth check in computeNext never stops descent in practice.
     */
    private val maxDepth = Int.MAX_VALUE

    /**
     * Abstract class that encapsulates file visiting with walk state persistence.
     */
    abstract class WalkState(val dir: File) {
        /**
         * Returns the next file of this state, or null when the state is exhausted.
         */
        abstract fun next(): File?
    }

    /**
     * Directory walk state. Possesses two subclasses that correspond to [FileWalkDirection.BOTTOM_UP]
     * and [FileWalkDirection.TOP_DOWN] traversal direction.
     */
    abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    /**
     * Iterator over the whole tree walk.
     */
    inner class FileTreeWalkIterator : AbstractIterator<File>() {

        /**
         * Stack of states of the current bypass.
         */
        val state = ArrayDeque<WalkState>()

        /**
         * A root that is neither a directory nor a file, such as a missing path, yields an empty
         * sequence.
         */
        init {
            when {
                root.isDirectory -> state.push(createDirectoryState(root))
                root.isFile -> state.push(FileState(root))
                else -> done()
            }
        }

        /**
         * Stack depth equals the current nesting depth: one state for the root plus one per
         * directory being entered.
         */
        override fun computeNext() {
            while (true) {
                val topState = state.peek()
                if (topState == null) {
                    done()
                    return
                }
                // Null pops the exhausted state; the state's own directory, a plain file or an
                // entry at maxDepth is emitted; any other directory gets a new state pushed and is
                // emitted by that state.
                val file = topState.next()
                if (file == null) {
                    state.pop()
                } else if (file == topState.dir || !file.isDirectory || state.size >= maxDepth) {
                    setNext(file)
                    return
                } else {
                    // Descend into a sub directory.
                    state.push(createDirectoryState(file))
                }
            }
        }

        /**
         * Creates bypass state for a directory according to [direction].
         */
        fun createDirectoryState(dir: File): DirectoryState = when (direction) {
            // Top-down yields a directory before its contents; bottom-up yields it after them.
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(dir)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(dir)
        }

        /**
         * Yields the single root file once, then null.
         */
        inner class FileState(rootFile: File) : WalkState(rootFile) {
            private var visited: Boolean = false
            override fun next(): File? {
                if (visited) return null
                visited = true
                return dir
            }
        }

        inner class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var rootVisited: Boolean = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0

            /**
             * Example: a directory with 3 children returns dir, child 0, child 1, child 2, then
             * null.
             */
            override fun next(): File? {
                if (!rootVisited) {
                    //1. A rootVisited flag is accessed to visit a root that mustn't be visited but once.
                    rootVisited = true
                    return dir
                }
                if (fileList != null && fileIndex >= fileList!!.size) {
                    //2. All files of the directory have been walked.
                    return null
                }
                if (fileList == null) {
                    // Listing waits until the directory itself was returned, so an unreadable or
                    // empty directory still appears once.
                    fileList = dir.listFiles()

                    if (fileList == null || fileList!!.isEmpty()) {
                        //3. As directory.listFiles may return null, or there may be no files to be walked,
                        //   we return to a parent state by returning null.
                        return null
                    }
                }
                return fileList!![fileIndex++]
            }
        }

        inner class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var rootVisited: Boolean = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0
            private var failed: Boolean = false

            override fun next(): File? {
                // failed stops listFiles being retried on every call after it returned null; the
                // directory itself is still returned.
                if (!failed && fileList == null) {
                    fileList = dir.listFiles()

                    if (fileList == null) {
                        failed = true
                    }
                }

                // Example: a directory with 2 children returns child 0, child 1, dir, then null.
                if (fileList != null && fileIndex < fileList!!.size) {
                    return fileList!![fileIndex++]
                }

                if (!rootVisited) {
                    // The directory itself is returned after its files.
                    rootVisited = true
                    return dir
                }
                return null
            }
        }
    }
}
