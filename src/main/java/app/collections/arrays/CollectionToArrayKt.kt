/*
 * Copies a collection's elements into an array of Any? while coping with a collection whose
 * iterator yields fewer or more elements than size reports. Both overloads size the result from
 * size and fill it from one iterator. They trim when the iterator ends early and grow by about
 * half when it runs past the end. The second overload reuses the caller's array when it is large
 * enough.
 */
package app.collections.arrays

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yielded more elements than its size: grow by half
            var newSize = (i * 3 + 1) ushr 1
            // Once i * 3 overflows Int, newSize comes out at or below i. Growth is then capped at
            // 2147483645, and an array already that full throws OutOfMemoryError.
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ended early, so the array is trimmed to the i elements actually read.
            return result.copyOf(i)
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // A null at index 0 marks that no elements were written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // The new array is created by reflection, so it keeps the runtime component type of the
        // caller's array.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yielded more elements than its size: grow by half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // The caller's array was big enough, so the slot right after the last element is
                // set to null to mark the end.
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
