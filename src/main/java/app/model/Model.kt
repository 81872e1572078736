/*
 * Open base model that extends q_2 and adds no members.
 */
package app.model

import v3.q_2

open class Model : q_2()
