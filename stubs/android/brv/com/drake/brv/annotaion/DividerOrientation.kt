// Stand-in for BRV (com.drake.brv): which way a DefaultDecoration draws its dividers.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
