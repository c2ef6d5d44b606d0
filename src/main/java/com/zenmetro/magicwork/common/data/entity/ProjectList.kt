/*
 * Pairs a project id with a name.
 */
package com.zenmetro.magicwork.common.data.entity

data class ProjectList(val projectId: String?, val projectName: String?) {
    /**
     * Returns the name, or empty text when it is null.
     */
    override fun toString(): String {
        return this.projectName ?: ""
    }
}
