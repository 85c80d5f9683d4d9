package com.braritro.home.view

/**
 * These values are also indices into the list passed to initRankView.
 */
const val TYPE_RANK_REVENUE = 0

const val TYPE_RANK_CHARGE = 1

const val TYPE_RANK_DISCHARGE = 2

const val TYPE_RANK_GENERATE = 3

const val TYPE_RANK_ALARM = 4
