package com.norrorex.kit.features.feature_images.ui
