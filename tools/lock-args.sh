# arguments for aarlock.py: source tools/lock-args.sh; python3 tools/aarlock.py "${LOCK_ARGS[@]}" --update-pom pom.xml
LOCK_ARGS=(--bom androidx.compose:compose-bom:2025.08.00
 --main androidx.activity:activity-compose:1.9.3 androidx.compose.material3:material3:1.3.2 androidx.compose.foundation:foundation:1.9.0 androidx.compose.ui:ui:1.9.0 androidx.navigation:navigation-compose:2.8.5 androidx.lifecycle:lifecycle-runtime-compose:2.9.0 androidx.lifecycle:lifecycle-viewmodel-compose:2.9.0 androidx.core:core-ktx:1.15.0 androidx.core:core-splashscreen:1.0.1 androidx.work:work-runtime-ktx:2.9.1 com.google.dagger:hilt-android:2.57.2 org.jetbrains.kotlin:kotlin-stdlib:2.3.21 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
  dev.rikka.shizuku:api:13.1.5 dev.rikka.shizuku:provider:13.1.5 com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 com.squareup.okhttp3:okhttp:4.12.0 com.google.code.gson:gson:2.11.0
 --test androidx.work:work-testing:2.9.1 androidx.test:monitor:1.8.0 org.jetbrains.kotlinx:kotlinx-coroutines-test:1.10.2 junit:junit:4.13.2
 --exclude com.google.dagger:dagger-lint-aar)
