/*
 * Builds string option lists: 1.0 through 10.9 in tenths (100 entries), and whole numbers 1
 * through 200.
 */
package com.torsatra.zstjds.utils

object Utils {
    fun bloodSugarSum():List<String> {
        var list = mutableListOf<String>()
        for (i in 1..10) {
            for (j in 0..9) {
                list.add("$i.$j")
            }
        }
        return list
    }
    fun bloodPressureSum():List<String> {
        var list = mutableListOf<String>()
        for (i in 1..200){
            list.add(i.toString())
        }
        return list
    }
}
