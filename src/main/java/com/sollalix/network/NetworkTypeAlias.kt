package com.sollalix.network
