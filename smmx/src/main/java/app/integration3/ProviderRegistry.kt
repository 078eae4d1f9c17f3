/*
 * Maps each slot index to provider names. containsProvider checks a single slot.
 * containsInOtherType is true unless the name appears under a different index, so it is also true
 * for an empty map.
 */
package app.integration3

class ProviderRegistry {

    private val map = HashMap<Int, ArrayList<String>>()

    fun containsProvider(index: Int, providerName: String): Boolean {
        return map[index]?.contains(providerName) ?: false
    }

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    fun containsInOtherType(index: Int, providerName: String): Boolean {
        map.entries.forEach {
            if (it.value.contains(providerName) && it.key != index) {
                return false
            }
        }
        return true
    }

}
